package app.compose.util;

/**
 * Bridge: the shrinker's merged helper class; compareValues and listOf are Kotlin's, rememberScrollState and
 * verticalScroll Compose foundation's (nothing scrolls here: the state keeps the offset).
 */
public final class CoroutineIntercepts {
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** rememberScrollState(): a remembered scroll offset, 0 at first. */
    public static androidx.compose.runtime.SnapshotMutableIntStateImpl rememberScrollState(runtime.Composer composer) {
        Object state = composer.rememberedValue();
        if (state == runtime.ComposerConstants.EMPTY) {
            state = new androidx.compose.runtime.SnapshotMutableIntStateImpl(0);
            composer.updateRememberedValue(state);
        }
        return (androidx.compose.runtime.SnapshotMutableIntStateImpl) state;
    }

    public static ui.UiModifier verticalScroll(d0.q_2 modifier, Object scrollState) {
        return (ui.UiModifier) modifier.e(new androidx.compose.ui.ModifierElement("verticalScroll", scrollState));
    }
}
