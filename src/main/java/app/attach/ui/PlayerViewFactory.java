/*
 * Offers two uses of one player. Kind 0 is a disposable-effect body that returns PlayerRelease(10,
 * player) as its result. Any other kind builds a Q2.C_2 view for the given context and attaches
 * the player to it.
 */
package app.attach.ui;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerViewFactory implements v5.c_2 {
    public final ExoPlayer player;
    public final int kind;

    public PlayerViewFactory(ExoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((R.F_2) obj, "$this$DisposableEffect");
                return new PlayerRelease(10, this.player);
            default:
                Context context = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "ctx");
                Q2.C_2 playerView = new Q2.C_2(context);
                ExoPlayer exoPlayer = this.player;
                // Each view built by one instance is attached to that instance's single player.
                playerView.setPlayer(exoPlayer);
                return playerView;
        }
    }
}
