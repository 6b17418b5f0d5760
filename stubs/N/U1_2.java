package N;

/** Stand-in: Material's Text under its shrunk name: a node that shows the text. */
public final class U1_2 {
    private U1_2() {
    }

    public static void b(Object text, d0.q_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, runtime.Composer composer,
            int changed, int changed1, int mask) {
        C0.G_2 node = C0.G_2.start(composer, "Text", modifier);
        node.text = String.valueOf(text);
        composer.end(true);
    }
}
