package app.attach.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/** What a DisposableEffect undoes, by kind; 10 releases the video screen's player. */
public final class PlayerRelease implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public PlayerRelease(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        ((ExoPlayer) this.target).release();
    }
}
