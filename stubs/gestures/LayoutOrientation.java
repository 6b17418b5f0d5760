package gestures;

/** Stand-in: Compose foundation's Orientation under another name. */
public enum LayoutOrientation {
    Vertical,
    Horizontal
}
