package Q2;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

/** Stand-in: media3-ui's PlayerView under its shrunk name: a view bound to its player; nothing is shown. */
public final class C_2 extends FrameLayout {
    private ExoPlayer player;

    public C_2(Context context) {
        super(context);
    }

    public void setPlayer(ExoPlayer player) {
        this.player = player;
    }
}
