package N;

/**
 * Stand-in: Material3's progress indicators under their shrunk name: a CircularProgressIndicator
 * (indeterminate), b LinearProgressIndicator(progress), c LinearProgressIndicator (indeterminate);
 * each a node that shows progress (its value the fraction, when known).
 */
public final class t1_2 {
    private t1_2() {
    }

    public static void a(d0.q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            runtime.Composer composer, int changed, int mask) {
        C0.G_2.start(composer, "Progress", modifier);
        composer.end(true);
    }

    public static void b(kotlin.jvm.functions.Function0 progress, d0.q_2 modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, runtime.Composer composer, int changed) {
        C0.G_2 node = C0.G_2.start(composer, "Progress", modifier);
        node.value = progress.invoke();
        composer.end(true);
    }

    public static void c(d0.q_2 modifier, long color, long trackColor, int strokeCap, float gapSize, runtime.Composer composer,
            int changed) {
        C0.G_2.start(composer, "Progress", modifier);
        composer.end(true);
    }
}
