package composeext;

/** Stand-in: a shrinker outline that ends a group, starts the next and reads its first slot. */
public final class GroupHelper {
    private GroupHelper() {
    }

    public static Object endThenStartGroup(runtime.Composer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
