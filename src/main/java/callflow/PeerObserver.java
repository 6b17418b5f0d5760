/*
 * Receives WebRTC peer connection events for one CallSession and copies the relevant ones into the
 * session. Connection changes set the connected flow and cancel the timeout job, or trigger
 * cleanup. Local ICE candidates are handed to a send action run in the session's scope. A data
 * channel opened by the peer and incoming video tracks are stored on the session. Every other
 * callback is empty.
 */
package callflow;

import H5.D_2;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.Log;

import app.peng.core.call.CallSession;

import kotlin.jvm.internal.Intrinsics;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoTrack;

public final class PeerObserver implements PeerConnection.Observer {
    public final CallSession call;

    public PeerObserver(CallSession callSession) {
        this.call = callSession;
    }

    /**
     * Left empty, as is onAddTrack; remote video is picked up in onTrack instead.
     */
    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddStream(MediaStream mediaStream) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
    }

    /**
     * Every state is logged, but only CONNECTED and FAILED change the session.
     */
    @Override // org.webrtc.PeerConnection.Observer
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        Intrinsics.checkNotNullParameter(peerConnectionState, "newState");
        CallSession callSession = this.call;
        callSession.getClass();
        Log.i("PengCall", "connection: " + peerConnectionState);
        switch (peerConnectionState) {
            case CONNECTED: {
                Boolean bool = Boolean.TRUE;
                MutableStateFlow connected = callSession.connected;
                connected.getClass();
                // Sets the session's connected flag to true.
                connected.setValue(bool);
                // The timeout job is cancelled only on CONNECTED; any other state leaves it as it
                // was.
                Job job = callSession.timeoutJob;
                // A null timeoutJob is skipped; otherwise it is cancelled.
                if (job != null) {
                    job.cancel(null);
                }
                break;
            }
            case FAILED:
                // FAILED hands the session to cleanup with a readable reason. The connected flow
                // is not reset in this branch.
                callSession.cleanup("связь потеряна");
                break;
            default:
                break;
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onDataChannel(DataChannel dataChannel) {
        Intrinsics.checkNotNullParameter(dataChannel, "channel");
        CallSession callSession = this.call;
        // The channel replaces any channel already stored. The session's shared observer is
        // registered on it so its events reach the session.
        callSession.dataChannel = dataChannel;
        dataChannel.registerObserver(callSession.dataChannelObserver);
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidate(IceCandidate iceCandidate) {
        Intrinsics.checkNotNullParameter(iceCandidate, "candidate");
        CallSession callSession = this.call;
        // callId is read here, at the moment the candidate is gathered, and passed along with it.
        // The lambda given to D_2.t together with the session's scope only calls send.run with the
        // continuation it receives.
        SendIceCandidateAction send = new SendIceCandidateAction(callSession, callSession.callId, iceCandidate);
        D_2.t(callSession.scope, null, null, (scope, cont) -> send.run((kotlin.coroutines.Continuation) cont), 3);
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceConnectionReceivingChange(boolean z) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRenegotiationNeeded() {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onTrack(RtpTransceiver rtpTransceiver) {
        VideoTrack videoTrack;
        Intrinsics.checkNotNullParameter(rtpTransceiver, "transceiver");
        // Only video tracks are published. For example, a transceiver carrying audio gives a null
        // videoTrack and leaves remoteVideo unchanged.
        MediaStreamTrack track = rtpTransceiver.getReceiver().track();
        if (track instanceof VideoTrack) {
            videoTrack = (VideoTrack) track;
        } else {
            videoTrack = null;
        }
        if (videoTrack != null) {
            MutableStateFlow remoteVideo = this.call.remoteVideo;
            remoteVideo.getClass();
            remoteVideo.setValue(videoTrack);
        }
    }
}
