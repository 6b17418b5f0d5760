// Stand-in for datatransport's BackendRegistry.
package app.peng.store;

public interface SettingsStore {
}
