package material;

import kotlin.jvm.functions.Function0;

/** Stand-in: Material3's LinearProgressIndicator, determinate (value = the fraction) and indeterminate. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void linear(Function0 progress, d0.q_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, runtime.Composer composer, int changed) {
        C0.G_2 node = C0.G_2.start(composer, "Progress", modifier);
        // Reads progress once when composing; Material3 reads it at each draw instead.
        node.value = progress.invoke();
        composer.end(true);
    }

    public static void indeterminateLinear(d0.q_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            runtime.Composer composer, int changed) {
        C0.G_2.start(composer, "Progress", modifier);
        composer.end(true);
    }
}
