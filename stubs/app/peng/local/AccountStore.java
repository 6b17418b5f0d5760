// Stand-in for datatransport's EventStore.
package app.peng.local;

public interface AccountStore {
}
