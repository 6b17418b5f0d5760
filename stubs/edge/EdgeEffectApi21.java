package edge;

import android.widget.EdgeEffect;

/** Stand-in for androidx.core's EdgeEffect helper before API 31: the platform's pull. */
public final class EdgeEffectApi21 {
    private EdgeEffectApi21() {
    }

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
