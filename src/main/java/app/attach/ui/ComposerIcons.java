package app.attach.ui;

/** The input bar's icon contents: cancel edit, cancel reply, attach. */
public final class ComposerIcons {
    public static final Z.a_2 cancelEditIcon = new Z.a_2(-1791186050, ChatActionContent.CancelEdit, false);
    public static final Z.a_2 cancelReplyIcon = new Z.a_2(1355683077, ChatActionContent.CancelReply, false);
    public static final Z.a_2 attachIcon = new Z.a_2(-1012401693, ChatActionContent.AttachFile, false);

    private ComposerIcons() {
    }
}
