package app.attach.ui;

/** The photo editor's fixed icons and labels, as composable lambdas. */
public final class EditorComposables {
    public static final Z.a_2 clearIcon = new Z.a_2(-1361, new ChatActionContent(13), false);
    public static final Z.a_2 previousIcon = new Z.a_2(-1362, new ChatActionContent(14), false);
    public static final Z.a_2 nextIcon = new Z.a_2(-1363, new ChatActionContent(15), false);
    public static final Z.a_2 resetIcon = new Z.a_2(-1364, new ChatActionContent(16), false);
    public static final Z.a_2 undoIcon = new Z.a_2(-1365, new ChatActionContent(17), false);
    public static final Z.a_2 textPlaceholder = new Z.a_2(-1366, new ChatActionContent(18), false);
    public static final Z.a_2 sendIcon = new Z.a_2(-1367, new ChatActionContent(19), false);

    private EditorComposables() {
    }
}
