package androidx.compose.foundation.layout;

/** Stand-in for Compose's FillElement (fillMaxWidth / fillMaxSize); nothing is laid out. */
public final class FillElement extends androidx.compose.ui.ModifierElement {
    public FillElement(String name) {
        super(name);
    }
}
