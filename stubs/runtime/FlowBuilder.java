/*
 * Every method forwards to R.d_2, and update and set reach the same call.
 */
package runtime;

import kotlin.jvm.functions.Function2;

/** Stand-in: Compose runtime statics under other names (R.d_2 holds the same functions). */
public final class FlowBuilder {
    private FlowBuilder() {
    }

    public static int updateChangedFlags(int flags) {
        return R.d_2.W(flags);
    }

    public static void update(Composer composer, Object value, Function2 setter) {
        R.d_2.S(composer, value, setter);
    }

    public static void set(Composer composer, Object value, Function2 setter) {
        R.d_2.S(composer, value, setter);
    }

    public static androidx.compose.runtime.SnapshotMutableStateImpl mutableStateOf(Object value, Object policy) {
        return R.d_2.mutableStateOf(value, policy);
    }
}
