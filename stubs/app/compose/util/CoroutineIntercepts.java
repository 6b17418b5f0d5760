package app.compose.util;

/**
 * Bridge: the shrinker's merged helper class; rememberScrollState and verticalScroll are Compose
 * foundation's (nothing scrolls here: the state keeps the offset).
 */
public final class CoroutineIntercepts {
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
