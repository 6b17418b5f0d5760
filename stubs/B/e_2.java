package B;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** Stand-in: Compose foundation's PagerState under its shrunk name; j() is currentPage (also getCurrentPage), read as state. */
public class e_2 {
    private final SnapshotMutableIntStateImpl currentPage;

    public e_2(int currentPage) {
        this.currentPage = new SnapshotMutableIntStateImpl(currentPage);
    }

    public final int j() {
        return currentPage.getIntValue();
    }

    public final int getCurrentPage() {
        return j();
    }
}
