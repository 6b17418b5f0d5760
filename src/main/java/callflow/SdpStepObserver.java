/*
 * Connects WebRTC's SDP callbacks to a suspended coroutine, with kind picking the step: 0 create,
 * 1 set local, 2 set remote. That step's success resumes the continuation with its value, and its
 * failure resumes it with an IllegalStateException. Callbacks belonging to another step leave the
 * continuation alone.
 */
package callflow;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.SessionDescription;

public final class SdpStepObserver extends u0.c_2 {
    /**
     * Fixes which callback pair responds for this instance; the other pairs do not resume the
     * continuation.
     */
    public final int kind;
    public final CancellableContinuation continuation;

    public SdpStepObserver(CancellableContinuation continuation, int i) {
        this.kind = i;
        this.continuation = continuation;
    }

    @Override
    public void onCreateFailure(String str) {
        // Only kind 0 reacts. For example, the message "no codecs" becomes
        // IllegalStateException("createSdp: no codecs").
        switch (this.kind) {
            case 0:
                this.continuation.resumeWith(kotlin.ResultKt.createFailure(new IllegalStateException("createSdp: " + str)));
                break;
        }
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(sessionDescription, "desc");
                // The created description goes to continuation.resume together with the plain error
                // ignorer.
                this.continuation.resume(sessionDescription, ErrorIgnorer.ignoreErrorPlain);
                break;
            default:
                // Kinds other than 0 defer to the superclass's onCreateSuccess.
                super.onCreateSuccess(sessionDescription);
                break;
        }
    }

    @Override
    public void onSetFailure(String str) {
        // Kinds 1 and 2 fail with a prefix naming the step; for example, kind 2 with "bad sdp"
        // gives "setRemote: bad sdp". Kind 0 ignores set failures.
        switch (this.kind) {
            case 1:
                this.continuation.resumeWith(kotlin.ResultKt.createFailure(new IllegalStateException("setLocal: " + str)));
                break;
            case 2:
                this.continuation.resumeWith(kotlin.ResultKt.createFailure(new IllegalStateException("setRemote: " + str)));
                break;
        }
    }

    @Override
    public void onSetSuccess() {
        switch (this.kind) {
            case 1:
                // Success carries Unit because setting a description has no value to return. The
                // step's own ErrorIgnorer is passed as the cancellation callback.
                this.continuation.resume(Unit.INSTANCE, ErrorIgnorer.ignoreErrorLocal);
                break;
            case 2:
                this.continuation.resume(Unit.INSTANCE, ErrorIgnorer.ignoreErrorRemote);
                break;
        }
    }
}
