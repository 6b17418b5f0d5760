package pointer;

/**
 * Stand-in: Compose's PointerInputChange as the decompiled code sees it: position is the packed
 * Offset, consume() claims the change. androidx.compose.ui.input.pointer.PointerInputChange
 * extends it.
 */
public abstract class PointerChange {
    public final long position;

    protected PointerChange(long position) {
        this.position = position;
    }

    public abstract void consume();
}
