package N;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in: Material's AlertDialog (a), IconButton (c), TextButton (d), MaterialTheme.colorScheme (e) and typography (f) under their shrunk names. */
public final class v1_2 {
    private v1_2() {
    }

    /** AlertDialog (material.MaterialUi.alertDialog). */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, d0.q_2 modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, runtime.Composer composer,
            int changed, int changed1, int mask) {
        material.MaterialUi.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer,
                changed, changed1, mask);
    }

    /** IconButton; mask bit 4 leaves enabled at its default, true. */
    public static void c(Function0 onClick, d0.q_2 modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, runtime.Composer composer, int changed, int mask) {
        // Material3's IconButton colours the button from colors; this stub ignores colors and
        // interactionSource.
        C0.G_2 node = C0.G_2.start(composer, "IconButton", modifier);
        node.onClick = onClick;
        node.enabled = (mask & 4) != 0 || enabled;
        content.invoke(composer, 0);
        composer.end(true);
    }

    /** TextButton; mask bit 4 leaves enabled at its default, true. */
    public static void d(Function0 onClick, d0.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Function3 content, runtime.Composer composer,
            int changed, int mask) {
        // Material3's TextButton applies shape, colors, elevation, border and contentPadding; this
        // stub ignores all of them.
        C0.G_2 node = C0.G_2.start(composer, "Button", modifier);
        node.onClick = onClick;
        node.enabled = (mask & 4) != 0 || enabled;
        content.invoke(y.h0_2.scope(), composer, 0);
        composer.end(true);
    }

    public static V_2 e(runtime.Composer composer) {
        return (V_2) composer.consume(X_2.a);
    }

    public static X1_2 f(runtime.Composer composer) {
        return (X1_2) composer.consume(Y1_2.a);
    }
}
