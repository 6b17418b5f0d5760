/*
 * Holds the banner's version, release notes, progress, error text and retry action, plus the saved
 * flags, so the banner can be drawn again with exactly these values.
 */
package chatui;

import app.chat.ChatScreensKt;

/** Restart lambda of UpdateProgressContent, the update banner. */
public final class UpdateProgressRestarter implements functions.Function2 {
    public final String newVersion;
    public final String releaseNotes;
    /**
     * progress is a nullable Float and is passed on unchanged, null included.
     */
    public final Float progress;
    public final String errorText;
    public final functions.Action onRetry;
    public final int changed;

    public UpdateProgressRestarter(String newVersion, String releaseNotes, Float progress, String errorText, functions.Action onRetry, int changed) {
        this.newVersion = newVersion;
        this.releaseNotes = releaseNotes;
        this.progress = progress;
        this.errorText = errorText;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the saved flags before they pass through R.d_2.W; changedArg is ignored.
        ChatScreensKt.UpdateProgressContent(newVersion, releaseNotes, progress, errorText, onRetry, (runtime.Composer) composer, R.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
