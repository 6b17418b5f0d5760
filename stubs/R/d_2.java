package R;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in: Compose runtime statics that the shrinker merged into one class (mutableStateOf,
 * Updater.set, updateChangedFlags, the effects, collectAsState, CompositionLocalProvider).
 */
public final class d_2 {
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;

    private d_2() {
    }

    public static androidx.compose.runtime.SnapshotMutableStateImpl mutableStateOf(Object value, Object policy) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl(value, policy);
    }

    public static androidx.compose.runtime.SnapshotMutableStateImpl L(Object value, Object policy) {
        return mutableStateOf(value, policy);
    }

    public static androidx.compose.runtime.SnapshotMutableIntStateImpl K(int value) {
        return new androidx.compose.runtime.SnapshotMutableIntStateImpl(value);
    }

    /** Updater.set: applies setter to the node being composed when value changed. */
    public static void S(runtime.Composer composer, Object value, Function2 setter) {
        composer.set(value, setter);
    }

    /**
     * updateChangedFlags: a restarted call's parameters were already compared, so "different"
     * becomes "same"; "static" stays.
     */
    public static int W(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return (flags & ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS)) | low | (high >> 1) | ((low << 1) & high);
    }

    /** DisposableEffect(key, effect). */
    public static void d(Object key, Function1 effect, runtime.Composer composer) {
        composer.disposableEffect(key, effect);
    }

    /** LaunchedEffect(key, block). */
    public static void e(runtime.Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block);
    }

    /** StateFlow.collectAsState(). */
    public static androidx.compose.runtime.SnapshotMutableStateImpl v(StateFlow flow, runtime.Composer composer) {
        return EffectsKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue value, Function2 content, runtime.Composer composer, int changed) {
        composer.provide(new ProvidedValue[] {value}, content);
    }

    /** The current thread's id. */
    public static long A() {
        return Thread.currentThread().getId();
    }
}
