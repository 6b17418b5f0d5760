package app.attach.ui;

/** The photo editor's colour dialog title, as a composable lambda. */
public final class AttachmentComposableSingletons {
    public static final Z.a_2 dialogTitle = new Z.a_2(-1368, ChatActionContent.BrushColor, false);

    private AttachmentComposableSingletons() {
    }
}
