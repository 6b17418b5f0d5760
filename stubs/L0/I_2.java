package L0;

/** Stand-in: Compose's TextStyle under its shrunk name. Nothing is measured or drawn; it names the style. */
public final class I_2 implements text.TypeStyle {
    public final String name;
    public final float fontSize;

    public I_2(String name, float fontSize) {
        this.name = name;
        this.fontSize = fontSize;
    }

    /** copy(color, fontSize, ...): the stand-in names the style only, so the copy is the style itself. */
    public static I_2 a(I_2 style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long background, Object textDecoration, Object textAlign, int mask) {
        return style;
    }

    @Override
    public String toString() {
        return name;
    }
}
