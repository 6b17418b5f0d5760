package app.attach.ui;

/** The share dialog's share button label, as a composable lambda. */
public final class ShareButtonLabel {
    public static final Z.a_2 label = new Z.a_2(-1372, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        material.InfoDialog.text("Поделиться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (runtime.Composer) composer, 6, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }, false);

    private ShareButtonLabel() {
    }
}
