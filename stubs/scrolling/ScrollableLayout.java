package scrolling;

/** Stand-in: a Compose lazy layout's state under another name: its layout info and scroll offset (a packed Offset). */
public interface ScrollableLayout {
    /** The laid-out list's orientation and whether it runs reversed. */
    final class LayoutInfo {
        public final gestures.LayoutOrientation orientation;
        public final boolean reversed;

        public LayoutInfo(gestures.LayoutOrientation orientation, boolean reversed) {
            this.orientation = orientation;
            this.reversed = reversed;
        }
    }

    LayoutInfo layoutInfo();

    long scrollOffset();
}
