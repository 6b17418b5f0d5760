package theme;

/** The app's theme: Material3's baseline light colour scheme given to the content. */
public final class ThemeKt {
    private ThemeKt() {
    }

    public static final void AppTheme(kotlin.jvm.functions.Function2 content, runtime.Composer composer, int changed) {
        R.d_2.a(N.X_2.a.a(N.V_2.LIGHT), content, composer, 56);
    }
}
