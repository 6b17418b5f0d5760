// Stand-in for datatransport's ClientHealthMetricsStore.
package app.peng.local;

public interface CacheStore {
}
