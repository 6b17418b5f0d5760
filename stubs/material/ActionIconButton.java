package material;

/**
 * Stand-in: Material3's Icon under another name: a node that shows an icon (its name stands for
 * the picture) with its content description; render and show are the same call.
 */
public final class ActionIconButton {
    private ActionIconButton() {
    }

    public static void render(Object icon, String contentDescription, d0.q_2 modifier, long tint, runtime.Composer composer,
            int changed, int mask) {
        C0.G_2 node = C0.G_2.start(composer, "Icon", modifier);
        node.value = icon;
        node.description = contentDescription;
        composer.end(true);
    }

    public static void show(Object icon, String contentDescription, d0.q_2 modifier, long tint, runtime.Composer composer,
            int changed, int mask) {
        render(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
