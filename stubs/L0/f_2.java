package L0;

/** Stand-in: Compose's AnnotatedString under its shrunk name: the text; no spans are kept. */
public final class f_2 {
    public final String text;

    public f_2(String text, Object spanStyles, int defaultsMask) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
