package material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in: Material3's AlertDialog, TextButton and MaterialTheme's colours and type under other names. */
public final class MaterialUi {
    private MaterialUi() {
    }

    /** MaterialTheme.colorScheme. */
    public static N.V_2 colors(runtime.Composer composer) {
        return (N.V_2) composer.consume(N.X_2.a);
    }

    /** MaterialTheme.typography. */
    public static N.X1_2 typography(runtime.Composer composer) {
        return (N.X1_2) composer.consume(N.Y1_2.a);
    }

    /** AlertDialog: a dialog node that back dismisses, holding its title, text and buttons. */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, d0.q_2 modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, runtime.Composer composer,
            int changed, int changed1, int mask) {
        // Shape, the colours, tonalElevation and properties go unused here, unlike Material3's
        // AlertDialog, which applies them; nothing is drawn and no window opens.
        C0.G_2 node = C0.G_2.start(composer, "Dialog", modifier);
        node.onDismiss = onDismissRequest;
        for (Function2 part : new Function2[] {icon, title, text, dismissButton, confirmButton}) {
            composer.startReplaceGroup(part == null ? 0 : 1);
            if (part != null) {
                part.invoke(composer, 0);
            }
            composer.end(false);
        }
        composer.end(true);
    }

    /** TextButton (N.v1_2.d). */
    public static void textButton(Function0 onClick, d0.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Function3 content, runtime.Composer composer,
            int changed, int mask) {
        N.v1_2.d(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer,
                changed, mask);
    }
}
