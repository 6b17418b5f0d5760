/*
 * These forward Compose runtime calls, mostly to R.d_2.
 */
package runtime;

import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in: Compose runtime statics under other names (R.d_2 holds the same functions). */
public final class StateFunctions {
    private StateFunctions() {
    }

    public static androidx.compose.runtime.SnapshotMutableStateImpl mutableStateOf(Object value, Object policy) {
        return R.d_2.mutableStateOf(value, policy);
    }

    public static androidx.compose.runtime.SnapshotMutableFloatStateImpl mutableFloatStateOf(float value) {
        return new androidx.compose.runtime.SnapshotMutableFloatStateImpl(value);
    }

    public static void applyUpdate(Composer composer, Object value, Function2 setter) {
        R.d_2.S(composer, value, setter);
    }

    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        R.d_2.e(composer, key, block);
    }

    public static androidx.compose.runtime.SnapshotMutableStateImpl collectState(StateFlow flow, Composer composer) {
        return R.d_2.v(flow, composer);
    }

    /** Flow.collectAsState(initial, context); mask marks the defaulted parameters. */
    public static androidx.compose.runtime.SnapshotMutableStateImpl collectStateWithInitial(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int mask) {
        return EffectsKt.collectAsState(flow, initial, (mask & 2) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context);
    }

    /** rememberCoroutineScope's scope: main-thread coroutines; runtime.ScopeHolder cancels it when forgotten. */
    public static M5.c_2 createScope(Composer composer) {
        // This ignores composer and builds a new scope on every call, unlike
        // rememberCoroutineScope, which keeps one scope for its call site across recompositions.
        return new M5.c_2(kotlinx.coroutines.Dispatchers.getMain());
    }
}
