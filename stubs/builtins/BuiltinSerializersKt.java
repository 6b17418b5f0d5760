package builtins;

import kotlinx.serialization.KSerializer;

/** Bridge: forwards to kotlinx.serialization's builtins (nullable). */
public final class BuiltinSerializersKt {
    public static KSerializer getNullable(KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
