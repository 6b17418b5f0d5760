package D0;

/**
 * Stand-in: Compose's Android composition locals under their shrunk name; d is LocalClipboardManager
 * (D0.ComposeView provides it), f LocalDensity (the display's), n LocalSoftwareKeyboardController.
 */
public final class x0_2 {
    public static final R.x_2 d = new R.x_2(R.P_2.f, () -> {
        throw new IllegalStateException("CompositionLocal LocalClipboardManager not present");
    });

    public static final R.x_2 f = new R.x_2(R.P_2.f, () -> new X0.b_2(
            android.content.res.Resources.getSystem().getDisplayMetrics().density));

    public static final R.x_2 n = new R.x_2(R.P_2.f, b1_2::new);

    private x0_2() {
    }
}
