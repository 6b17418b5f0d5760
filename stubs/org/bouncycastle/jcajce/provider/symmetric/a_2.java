package org.bouncycastle.jcajce.provider.symmetric;

/**
 * Stand-in for a class of the shrinker's outlined helpers (not BouncyCastle): c is a hash step; p
 * stores a node's composite key hash and applies its setter (updateRememberedValue, then apply).
 */
public final class a_2 {
    public static int c(int hash, int multiplier, long value) {
        return hashing.HashCombiner.combine(hash, multiplier, value);
    }

    public static void p(int hash, runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composeext.GroupHelper.setKeyHash(hash, composer, value, setter);
    }
}
