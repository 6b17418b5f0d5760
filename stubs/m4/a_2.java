package m4;

import kotlinx.serialization.KSerializer;

/** Bridge: the shrinker's merged helper class; V is kotlinx.serialization's nullable,
 * l0 activity-compose's rememberLauncherForActivityResult. */
public final class a_2 {
    /** The cache of the Call icon that its caller builds. */
    public static q0.f_2 d;

    public static KSerializer V(KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    /** rememberLauncherForActivityResult (e.f_2.remember). */
    public static e.f_2 l0(h.a_2 contract, v5.c_2 onResult, runtime.Composer composer, int changed) {
        return e.f_2.remember(contract, onResult, composer);
    }
}
