/*
 * Update callback that applies the mirror flag captured at construction to a SurfaceViewRenderer;
 * a null view throws at the null check before anything is set.
 */
package app.ui;

import kotlin.Unit;

import org.webrtc.SurfaceViewRenderer;

import functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorAction implements Consumer {
    public final boolean $mirror;

    public MirrorAction(boolean z) {
        this.$mirror = z;
    }

    @Override
    public final Object invoke(Object obj) {
        SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) obj;
        Intrinsics.checkNotNullParameter(surfaceViewRenderer, "view");
        surfaceViewRenderer.setMirror(this.$mirror);
        return Unit.INSTANCE;
    }
}
