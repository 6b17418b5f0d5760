package collections;

/** Bridge: Kotlin's lastIndex under another name (see {@link app.compose.util.ListUtils}). */
public final class Lists {
    public static int lastIndex(java.util.List list) {
        return app.compose.util.ListUtils.lastIndex(list);
    }
}
