package j0;

/** Stand-in: foundation's Canvas under its shrunk name (b): a node holding its draw block as value; nothing is drawn. */
public final class g_2 {
    private g_2() {
    }

    public static void b(d0.q_2 modifier, v5.c_2 onDraw, runtime.Composer composer, int changed) {
        C0.G_2 node = C0.G_2.start(composer, "Canvas", modifier);
        node.value = onDraw;
        composer.end(true);
    }
}
