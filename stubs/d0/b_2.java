package d0;

/**
 * Stand-in: Compose's BiasAlignment and the Alignment constants under their shrunk names. One
 * alignment serves as 2-D, horizontal and vertical alignment; nothing is laid out, so it only
 * carries its name.
 */
public final class b_2 implements androidx.compose.ui.Alignment, g_2, h_2, ui.BoxAlignment, ui.HorizontalAlign, ui.VerticalAlign, ui.HorizontalAlignment, ui.VerticalAlignment {
    public static final b_2 a = new b_2("TopStart");
    public static final b_2 c = new b_2("TopEnd");
    public static final b_2 e = new b_2("Center");
    public static final b_2 h = new b_2("BottomCenter");
    public static final b_2 k = new b_2("Top");
    public static final b_2 l = new b_2("CenterVertically");
    public static final b_2 m = new b_2("Bottom");
    public static final b_2 n = new b_2("Start");
    public static final b_2 p = new b_2("CenterHorizontally");
    public static final b_2 q = new b_2("End");

    private final String name;

    private b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
