package util;

import kotlinx.serialization.KSerializer;

/** Bridge: the shrinker's merged helper class; nullable is kotlinx.serialization's. */
public final class CursorUtil {
    public static KSerializer nullable(KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
