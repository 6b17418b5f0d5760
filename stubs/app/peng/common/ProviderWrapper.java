// Stand-in for a dagger provider under another name.
package app.peng.common;

public interface ProviderWrapper extends app.peng.di.Provider {
}
