// Stand-in for datatransport's SynchronizationGuard.
package app.peng.network;

public interface NetworkMonitor {
}
