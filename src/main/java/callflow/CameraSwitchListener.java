/*
 * Receives the outcome of a camera switch started on the session's capturer. Success publishes the
 * new facing into the session's frontFacing flow, while failure is only logged under the PengCall
 * tag.
 */
package callflow;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.Log;

import app.peng.core.call.CallSession;

import org.webrtc.CameraVideoCapturer;

public final class CameraSwitchListener implements CameraVideoCapturer.CameraSwitchHandler {
    public final CallSession call;

    public CameraSwitchListener(CallSession callSession) {
        this.call = callSession;
    }

    @Override // org.webrtc.CameraVideoCapturer.CameraSwitchHandler
    public final void onCameraSwitchDone(boolean isFrontCamera) {
        CallSession callSession = this.call;
        Boolean frontFacing = Boolean.valueOf(isFrontCamera);
        MutableStateFlow flow = callSession.frontFacing;
        flow.getClass();
        // isFrontCamera tells whether the camera now in use faces front; it is stored for
        // observers of frontFacing.
        flow.setValue(frontFacing);
    }

    @Override // org.webrtc.CameraVideoCapturer.CameraSwitchHandler
    public final void onCameraSwitchError(String error) {
        Log.w("PengCall", "switchCamera: " + error);
    }
}
