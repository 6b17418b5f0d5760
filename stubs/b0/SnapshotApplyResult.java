package b0;

/**
 * Stand-in for Compose's snapshot apply result. A nested snapshot fails to apply once its parent
 * is applied or disposed; the failed snapshot is kept.
 */
public final class SnapshotApplyResult {
    public static final SnapshotApplyResult SUCCESS = new SnapshotApplyResult(null);

    public final Snapshot failedSnapshot;

    SnapshotApplyResult(Snapshot failedSnapshot) {
        this.failedSnapshot = failedSnapshot;
    }

    public boolean succeeded() {
        return failedSnapshot == null;
    }

    /** Operations that a snapshot kind does not support. */
    public static void g() {
        throw new IllegalStateException("Unsupported operation");
    }
}
