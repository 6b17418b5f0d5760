package actions;

import app.peng.core.call.CallSession;

import callstate.VideoQuality;

import functions.Action;

import kotlin.Unit;

/** A call-screen action bound to its value; kind 1 picks the video quality the value names. */
public final class BoundAction implements Action {
    public final CallSession call;
    public final int kind;
    public final Object value;

    public BoundAction(CallSession call, int kind, Object value) {
        this.call = call;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        call.setQuality((VideoQuality) value);
        return Unit.INSTANCE;
    }
}
