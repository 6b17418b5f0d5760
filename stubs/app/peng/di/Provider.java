// Stand-in for dagger's Provider (datatransport's factories implement it).
package app.peng.di;

public interface Provider {
    Object get();
}
