package app.ui;

import runtime.Composer;
import runtime.FlowBuilder;

import app.peng.core.call.CallSession;

import kotlin.Unit;

import functions.Function2;

public final class CallControlAction implements Function2 {
    public final CallSession $cs;
    public final int $$changed;
    public final boolean $isMicOn;
    public final boolean $isVideoOn;

    /**
     * z is the mic flag and z10 the video flag. Both are boolean, so swapping them at a call
     * site still compiles.
     */
    public CallControlAction(CallSession callSession, boolean z, boolean z10, int i) {
        this.$cs = callSession;
        this.$isMicOn = z;
        this.$isVideoOn = z10;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Mic and video flags are the values captured at construction. Showing a change needs a
        // new instance.
        CallScreens.CallControls(this.$cs, this.$isMicOn, this.$isVideoOn, composer, FlowBuilder.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
