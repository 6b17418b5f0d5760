package N;

/** Stand-in: Material3's FilterChip under its shrunk name: a node that shows whether it is selected, with its label inside. */
public final class U_2 {
    private U_2() {
    }

    /** FilterChip; mask bit 16 leaves enabled at its default, true. */
    public static void a(boolean selected, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 label,
            d0.q_2 modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape, Object colors,
            Object elevation, Object border, Object interactionSource, runtime.Composer composer, int changed, int mask) {
        C0.G_2 node = C0.G_2.start(composer, "FilterChip", modifier);
        node.value = selected;
        node.onClick = onClick;
        node.enabled = (mask & 16) != 0 || enabled;
        label.invoke(composer, 0);
        composer.end(true);
    }
}
