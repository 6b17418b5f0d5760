package androidx.compose.foundation.layout;

/** Stand-in for foundation's weight modifier element: it names the weight; nothing is laid out. */
public final class LayoutWeightElement extends androidx.compose.ui.ModifierElement {
    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
