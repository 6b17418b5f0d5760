package app.peng.util;

/** Stand-in: Compose's Rect as the decompiled code sees it (width(), height()); the Kotlin Rect extends it. */
public abstract class RectF2 {
    public abstract float width();

    public abstract float height();
}
