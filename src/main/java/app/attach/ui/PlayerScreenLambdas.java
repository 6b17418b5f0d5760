package app.attach.ui;

/** The video player's close icon, as a composable lambda. */
public final class PlayerScreenLambdas {
    public static final Z.a_2 iconButtonContent = new Z.a_2(-1371, ChatActionContent.CloseDefault, false);

    private PlayerScreenLambdas() {
    }
}
