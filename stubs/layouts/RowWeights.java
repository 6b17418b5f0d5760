package layouts;

/** Stand-in: RowScope's Modifier.weight(1f) under another name (y.h0_2.a). */
public final class RowWeights {
    private RowWeights() {
    }

    public static ui.UiModifier weighted() {
        return (ui.UiModifier) y.h0_2.a();
    }
}
