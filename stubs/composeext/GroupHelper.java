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

    /**
     * The outlined "set the node's composite key hash" step: stores hash in the slot just read and
     * applies setter (org.bouncycastle.jcajce.provider.symmetric.a_2.p is the same step, under a name
     * that Robolectric's signed BouncyCastle jar keeps from loading at run time).
     */
    public static void setKeyHash(int hash, runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
