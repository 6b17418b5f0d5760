package T1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: media3's PlaylistTimeline under its shrunk name: d windows (one a source), p() isEmpty, a() the first window or -1. */
public final class d0_2 {
    public final List holders;
    public final int d;

    public d0_2(List holders, a2.a0_2 shuffleOrder) {
        this.holders = new ArrayList(holders);
        this.d = holders.size();
    }

    public boolean p() {
        return d == 0;
    }

    public int a(boolean shuffleModeEnabled) {
        return d == 0 ? -1 : 0;
    }
}
