/*
 * Recomposition callback that draws CallScreens.VideoTrackView again with the captured track, EGL
 * context, flags and modifier. The Integer argument is only checked, never used.
 */
package app.ui;

import runtime.Composer;
import runtime.FlowBuilder;

import ui.UiModifier;

import kotlin.Unit;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

import functions.Function2;

public final class VideoTrackAction implements Function2 {
    public final EglBase.Context $eglContext;
    public final UiModifier $modifier;
    public final boolean $mirror;
    public final boolean $overlay;
    public final VideoTrack $track;
    public final int $$changed;

    /**
     * z is the mirror flag and z10 the overlay flag. Both are boolean, so swapping them at a call
     * site still compiles.
     */
    public VideoTrackAction(VideoTrack videoTrack, EglBase.Context context, boolean z, boolean z10, UiModifier modifier, int i) {
        this.$track = videoTrack;
        this.$eglContext = context;
        this.$mirror = z;
        this.$overlay = z10;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured mask before it is passed on, so 6 becomes 7.
        int changedFlags = FlowBuilder.updateChangedFlags(this.$$changed | 1);
        CallScreens.VideoTrackView(this.$track, this.$eglContext, this.$mirror, this.$overlay, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
