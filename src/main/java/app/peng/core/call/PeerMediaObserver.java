package app.peng.core.call;

import common.NavIcons;

import config.JsonProvider;

import flow.StateCell;

import json.JsonCodec;
import json.JsonNode;
import json.JsonNodeSerializer;

import org.webrtc.DataChannel;

import runtime.Intrinsics;

import text.TextEncoding;

/**
 * Applies the peer's mic and camera flags to the session and sends the local state once the
 * channel opens.
 */
public final class PeerMediaObserver implements DataChannel.Observer {
    public final CallSession connection;

    public PeerMediaObserver(CallSession callSession) {
        this.connection = callSession;
    }

    @Override
    public final void onBufferedAmountChange(long previousAmount) {
    }

    @Override
    public final void onMessage(DataChannel.Buffer buffer) {
        Intrinsics.f(buffer, "buffer");
        CallSession callSession = this.connection;
        try {
            // Copies only the remaining bytes, which advances the buffer's position to its limit.
            byte[] bytes = new byte[buffer.data.remaining()];
            buffer.data.get(bytes);
            JsonCodec json = JsonProvider.json;
            JsonNode node = (JsonNode) json.parse(new String(bytes, TextEncoding.CHARSET), JsonNodeSerializer.ELEMENT_TYPE);
            // Keys missing from the message default to true through the decoder constructor.
            CallManager$PeerMediaState state = (CallManager$PeerMediaState) json.decode(CallManager$PeerMediaState.Companion.serializer(), node);
            StateCell peerMic = callSession.peerMic;
            peerMic.getClass();
            peerMic.update(null, (Boolean) state.mic);
            StateCell peerCam = callSession.peerCam;
            peerCam.getClass();
            peerCam.update(null, (Boolean) state.cam);
        } catch (Throwable th) {
            NavIcons.reportError(th);
        }
    }

    @Override
    public final void onStateChange() {
        CallSession callSession = this.connection;
        DataChannel.State state = null;
        DataChannel dataChannel = callSession.dataChannel;
        if (dataChannel != null) {
            state = dataChannel.state();
        }
        // Sends on every transition to OPEN. A null channel counts as not open.
        if (state == DataChannel.State.OPEN) {
            callSession.sendMediaState();
        }
    }
}
