/*
 * Listens on a call's WebRTC data channel and mirrors the peer's microphone and camera flags into
 * the session's state flows. Each incoming message is read as UTF-8 JSON, decoded into a
 * PeerMediaState, and its two flags are pushed into peerMic and peerCam. When the channel reports
 * it is open, the session sends the local state, so each side learns the other's flags once the
 * channel is usable.
 */
package app.peng.core.call;

import app.peng.core.ProtocolJsonKt;


import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import org.webrtc.DataChannel;

import kotlin.jvm.internal.Intrinsics;

public final class PeerMediaObserver implements DataChannel.Observer {
    public final CallSession call;

    public PeerMediaObserver(CallSession callSession) {
        this.call = callSession;
    }

    @Override
    public final void onBufferedAmountChange(long previousAmount) {
    }

    @Override
    public final void onMessage(DataChannel.Buffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        CallSession callSession = this.call;
        try {
            // remaining() sizes the array to the unread bytes, and get() then copies them and
            // advances the buffer's position.
            byte[] bytes = new byte[buffer.data.remaining()];
            buffer.data.get(bytes);
            Json json = ProtocolJsonKt.getProtocolJson();
            JsonElement node = (JsonElement) json.decodeFromString(JsonElement.Companion.serializer(), new String(bytes, kotlin.text.Charsets.UTF_8));
            // A message without mic or cam still decodes, with the absent flag set to true.
            PeerMediaState state = (PeerMediaState) json.decodeFromJsonElement(PeerMediaState.Companion.serializer(), node);
            MutableStateFlow peerMic = callSession.peerMic;
            peerMic.getClass();
            peerMic.setValue((Boolean) state.mic);
            MutableStateFlow peerCam = callSession.peerCam;
            peerCam.getClass();
            peerCam.setValue((Boolean) state.cam);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onStateChange() {
        CallSession callSession = this.call;
        // State stays null when the session has no channel yet, so nothing is sent in that case.
        DataChannel.State state = null;
        DataChannel dataChannel = callSession.dataChannel;
        if (dataChannel != null) {
            state = dataChannel.state();
        }
        if (state == DataChannel.State.OPEN) {
            callSession.sendMediaState();
        }
    }
}
