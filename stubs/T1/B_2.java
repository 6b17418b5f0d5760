package T1;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in: media3's ExoPlayerImpl under its shrunk name, with the members the video screen's
 * inlined setMediaItem, prepare and play reach: the playlist (o, shuffle order L), the playback
 * info (g0), the internal player's message handler (k.j) and the play flag. Nothing is loaded,
 * decoded or timed: prepare moves an idle player to buffering (ended when the playlist is empty).
 */
public final class B_2 implements ExoPlayer {
    public final a2.a_2.Factory q = new a2.a_2.Factory();
    public final ArrayList o = new ArrayList();
    public a2.a0_2 L = new a2.a0_2(new int[0], new Random());
    public final Object p = new Object();
    public boolean G;
    public int H;
    public Y_2 g0;
    public final Internal k = new Internal();
    public boolean playWhenReady;
    public boolean released;

    public B_2(o_2 builder) {
        // The empty timeline's placeholder period.
        g0 = new Y_2(new d0_2(new ArrayList(), L), new Y_2.Period(new Object()), 1);
    }

    /** verifyApplicationThread: no thread checks here. */
    public void i0() {
    }

    /** The current window index. */
    public int M(Y_2 info) {
        return 0;
    }

    /** The current position: nothing plays, so 0. */
    public long I() {
        return 0;
    }

    /** The period position of a window: its index. */
    public Object T(d0_2 timeline, int windowIndex, long positionMs) {
        return windowIndex;
    }

    /** The playback info on a new timeline: its first source's period. */
    public Y_2 S(Y_2 info, d0_2 timeline, Object periodPosition) {
        Object uid = timeline.p() ? info.b.a : ((A_2) timeline.holders.get(0)).uid;
        return new Y_2(timeline, new Y_2.Period(uid), info.e);
    }

    /** The content position in microseconds. */
    public long J(Y_2 info) {
        return 0;
    }

    public void g0(Y_2 info, int changeReason, boolean timelineChanged, int discontinuityReason, long positionUs,
            int oldMaskingIndex, boolean repeatCurrent) {
        g0 = info;
    }

    /** prepare. */
    public void V() {
        if (g0.e == 1) {
            g0 = g0.g(g0.a.p() ? 4 : 2);
        }
    }

    /** setPlayWhenReady. */
    public void a0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void release() {
        released = true;
    }

    /** The internal player: k.j.a(what, payload).b() delivers a message; 17 sets its playlist. */
    public static final class Internal {
        public final Handler j = new Handler();
        public List playlist = new ArrayList();

        public final class Handler {
            public Message a(int what, Object payload) {
                return new Message(what, payload);
            }
        }

        public final class Message {
            final int what;
            final Object payload;

            Message(int what, Object payload) {
                this.what = what;
                this.payload = payload;
            }

            public void b() {
                if (what == 17) {
                    playlist = new ArrayList(((E_2) payload).holders);
                }
            }
        }
    }
}
