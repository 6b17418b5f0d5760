package T1;

import java.util.List;

/** Stand-in: media3's set-media-sources message under its shrunk name. */
public final class E_2 {
    public final List holders;
    public final a2.a0_2 shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public E_2(List holders, a2.a0_2 shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
