/*
 * Creates the photo editor's static composable lambdas once, at class load. Each one wraps a
 * single ChatActionContent entry under its own fixed key, and the private constructor means the
 * class serves only as a holder for these fields.
 */
package app.attach.ui;

/** The photo editor's fixed icons and labels, as composable lambdas. */
public final class EditorComposables {
    public static final Z.a_2 clearIcon = new Z.a_2(-1361, ChatActionContent.Cancel, false);
    public static final Z.a_2 previousIcon = new Z.a_2(-1362, ChatActionContent.Previous, false);
    public static final Z.a_2 nextIcon = new Z.a_2(-1363, ChatActionContent.Next, false);
    public static final Z.a_2 resetIcon = new Z.a_2(-1364, ChatActionContent.ResetCrop, false);
    public static final Z.a_2 undoIcon = new Z.a_2(-1365, ChatActionContent.UndoStroke, false);
    public static final Z.a_2 textPlaceholder = new Z.a_2(-1366, ChatActionContent.CaptionPlaceholder, false);
    public static final Z.a_2 sendIcon = new Z.a_2(-1367, ChatActionContent.Send, false);

    private EditorComposables() {
    }
}
