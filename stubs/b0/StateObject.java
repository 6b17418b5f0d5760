package b0;

/**
 * Stand-in for Compose's snapshot state object. The snapshot system here is single-version: a
 * state object holds one value, and snapshots only track which objects were read and changed.
 */
public interface StateObject {
}
