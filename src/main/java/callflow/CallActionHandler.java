/*
 * One action object per call control, with kind choosing which one: build the WebRTC peer
 * connection factory, toggle the microphone or camera, switch camera, or hang up. Every branch
 * works on the same CallSession. The two toggles change the session's state flow first, then the
 * track, and then push the new media state to the peer.
 */
package callflow;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.peng.core.call.CallSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnectionFactory;

public final class CallActionHandler implements functions.Action {
    public final CallSession call;
    /**
     * Selects the branch in invoke: 0 builds the factory, 1 toggles audio, 2 toggles video, 3
     * switches camera, 4 ends the call, and any other value declines it.
     */
    public final int kind;

    public CallActionHandler(CallSession callSession, int i) {
        this.kind = i;
        this.call = callSession;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CallSession callSession = this.call;
                // PeerConnectionFactory.initialize must run before the builder is used. The
                // encoder and decoder factories share the session's EGL context, and the two true
                // flags enable the Intel VP8 encoder and H.264 High profile.
                PeerConnectionFactory.InitializationOptions initializationOptions = PeerConnectionFactory.InitializationOptions.builder(callSession.app).createInitializationOptions();
                PeerConnectionFactory.initialize(initializationOptions);
                PeerConnectionFactory peerConnectionFactory = PeerConnectionFactory.builder().setVideoEncoderFactory(new DefaultVideoEncoderFactory(callSession.getEglBase().getEglBaseContext(), true, true)).setVideoDecoderFactory(new DefaultVideoDecoderFactory(callSession.getEglBase().getEglBaseContext())).createPeerConnectionFactory();
                return peerConnectionFactory;
            case 1:
                CallSession callSession2 = this.call;
                MutableStateFlow audioEnabled = callSession2.audioEnabled;
                // The flow is flipped first, so the track and sendMediaState both read the new
                // value. For example, true becomes false, the track is disabled and the peer is
                // sent the new media state. A null audioTrack only skips the track step.
                audioEnabled.setValue(Boolean.valueOf(!((Boolean) audioEnabled.getValue()).booleanValue()));
                MediaStreamTrack audioTrack = callSession2.audioTrack;
                if (audioTrack != null) {
                    audioTrack.setEnabled(((Boolean) audioEnabled.getValue()).booleanValue());
                }
                callSession2.sendMediaState();
                return Unit.INSTANCE;
            case 2:
                CallSession callSession3 = this.call;
                MutableStateFlow videoEnabled = callSession3.videoEnabled;
                // Same order as the audio branch: flip videoEnabled, apply it to videoTrack when
                // one exists, then send the media state.
                videoEnabled.setValue(Boolean.valueOf(!((Boolean) videoEnabled.getValue()).booleanValue()));
                MediaStreamTrack videoTrack = callSession3.videoTrack;
                if (videoTrack != null) {
                    videoTrack.setEnabled(((Boolean) videoEnabled.getValue()).booleanValue());
                }
                callSession3.sendMediaState();
                return Unit.INSTANCE;
            case 3:
                CallSession callSession4 = this.call;
                CameraVideoCapturer capturer = callSession4.capturer;
                if (capturer != null) {
                    // Without a capturer nothing happens. Otherwise the outcome arrives later in
                    // CameraSwitchListener, which updates frontFacing on success.
                    capturer.switchCamera(new CameraSwitchListener(callSession4));
                }
                return Unit.INSTANCE;
            case 4:
                this.call.hangUp("ended");
                return Unit.INSTANCE;
            // Any kind outside 0 to 4 hangs up with "declined" rather than "ended".
            default:
                this.call.hangUp("declined");
                return Unit.INSTANCE;
        }
    }
}
