package app.attach.ui;

/** The chat top bar's icon contents: back and video call. */
public final class ChatTopBarIcons {
    public static final Z.a_2 navigationIcon = new Z.a_2(-1460442433, ChatActionContent.Back, false);
    public static final Z.a_2 videoCallIcon = new Z.a_2(1106120582, ChatActionContent.VideoCall, false);

    private ChatTopBarIcons() {
    }
}
