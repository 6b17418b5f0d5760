package org.bouncycastle.jcajce.provider.symmetric;

/** Stand-in for a class of the shrinker's outlined helpers (not BouncyCastle): c is a hash step. */
public final class a_2 {
    public static int c(int hash, int multiplier, long value) {
        return hashing.HashCombiner.combine(hash, multiplier, value);
    }
}
