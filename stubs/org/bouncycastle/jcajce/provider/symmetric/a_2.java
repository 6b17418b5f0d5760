package org.bouncycastle.jcajce.provider.symmetric;

import java.lang.reflect.Method;

/**
 * Stand-in for a class of the shrinker's outlined helpers (not BouncyCastle): c is a hash step; p
 * stores a node's composite key hash and applies its setter (updateRememberedValue, then apply).
 * Robolectric loads org.bouncycastle classes outside its sandbox, so this class names no class of
 * the app: it takes the composer and setter as Object and calls the composer by reflection.
 */
public final class a_2 {
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static void p(int hash, Object composer, int value, Object setter) {
        try {
            call(composer, "updateRememberedValue", Integer.valueOf(hash));
            call(composer, "apply", Integer.valueOf(value), setter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void call(Object target, String name, Object... args) throws ReflectiveOperationException {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.invoke(target, args);
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }
}
