package app.attach.ui;

/** The video player's close icon, as a composable lambda. */
public final class PlayerScreenLambdas {
    public static final Z.a_2 iconButtonContent = new Z.a_2(-1371, new ChatActionContent(23), false);

    private PlayerScreenLambdas() {
    }
}
