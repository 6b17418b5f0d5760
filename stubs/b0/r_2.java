package b0;

/**
 * Stand-in for Compose's snapshot apply result. A nested snapshot fails to apply once its parent
 * is applied or disposed; the failed snapshot is kept.
 */
public final class r_2 {
    public static final r_2 SUCCESS = new r_2(null);

    public final h_2 failedSnapshot;

    r_2(h_2 failedSnapshot) {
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
