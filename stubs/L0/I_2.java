package L0;

/** Stand-in: Compose's TextStyle under its shrunk name. Nothing is measured or drawn; it names the style. */
public final class I_2 implements text.TypeStyle {
    public final String name;
    public final float fontSize;

    public I_2(String name, float fontSize) {
        this.name = name;
        this.fontSize = fontSize;
    }

    @Override
    public String toString() {
        return name;
    }
}
