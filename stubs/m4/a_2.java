package m4;

import kotlinx.serialization.KSerializer;

/** Bridge: the shrinker's merged helper class; V is kotlinx.serialization's nullable. */
public final class a_2 {
    public static KSerializer V(KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
