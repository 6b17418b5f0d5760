package callflow;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.Log;

import app.peng.core.call.CallSession;

import org.webrtc.CameraVideoCapturer;

/**
 * Receives the outcome of a camera switch started from the call controls.
 */
public final class CameraSwitchListener implements CameraVideoCapturer.CameraSwitchHandler {
    public final CallSession call;

    public CameraSwitchListener(CallSession callSession) {
        this.call = callSession;
    }

    @Override // org.webrtc.CameraVideoCapturer.CameraSwitchHandler
    public final void onCameraSwitchDone(boolean z) {
        CallSession callSession = this.call;
        Boolean frontFacing = Boolean.valueOf(z);
        MutableStateFlow mutableValue = callSession.frontFacing;
        mutableValue.getClass();
        // z tells whether the camera now in use faces front; it is stored for observers of
        // frontFacing.
        mutableValue.setValue(frontFacing);
    }

    @Override // org.webrtc.CameraVideoCapturer.CameraSwitchHandler
    public final void onCameraSwitchError(String str) {
        // A failed switch is only logged, so frontFacing keeps its previous value.
        Log.w("PengCall", "switchCamera: " + str);
    }
}
