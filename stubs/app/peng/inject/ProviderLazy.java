// Stand-in for a dagger provider under another name.
package app.peng.inject;

public interface ProviderLazy extends app.peng.di.Provider {
}
