package Z;

/** Stand-in: Compose's ComposableLambdaImpl under its shrunk name (composable.ComposableLambda). */
public final class a_2 extends composable.ComposableLambda {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
