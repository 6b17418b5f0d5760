package material;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: Material's OutlinedTextField with a text label. The node shows the value as its text
 * and the label as its description; the driver types through onValueChange. Nothing is drawn.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void outlined(String value, Function1 onValueChange, d0.q_2 modifier, String label, boolean singleLine,
            runtime.Composer composer) {
        C0.G_2 node = C0.G_2.start(composer, "TextField", modifier);
        node.text = value;
        node.description = label;
        node.value = value;
        node.onValueChange = onValueChange;
        composer.end(true);
    }
}
