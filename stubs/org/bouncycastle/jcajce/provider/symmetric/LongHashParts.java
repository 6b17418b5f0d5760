package org.bouncycastle.jcajce.provider.symmetric;

/** Stand-in: the outlined data-class hash step for a long field (see {@link hashing.HashCombiner}). */
public final class LongHashParts {
    public static int combine(int hash, int multiplier, long value) {
        return hashing.HashCombiner.combine(hash, multiplier, value);
    }
}
