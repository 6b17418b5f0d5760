package T1;

import android.content.Context;

/** Stand-in: media3's ExoPlayer.Builder under its shrunk name; t is buildCalled. */
public final class o_2 {
    public final Context context;
    public boolean t;

    public o_2(Context context) {
        this.context = context;
    }
}
