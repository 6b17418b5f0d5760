package androidx.compose.ui.platform;

/** Stand-in: Compose's Android composition locals; b is LocalContext, which D0.ComposeView provides. */
public final class AndroidCompositionLocals_androidKt {
    public static final R.x_2 b = new R.x_2(R.P_2.f, null);

    private AndroidCompositionLocals_androidKt() {
    }
}
