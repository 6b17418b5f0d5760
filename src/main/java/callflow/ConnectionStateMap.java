/*
 * Lookup table from PeerConnectionState ordinal to a small case number: CONNECTED maps to 1,
 * FAILED to 2, and every other state stays 0.
 */
package callflow;

import org.webrtc.PeerConnection;

public abstract class ConnectionStateMap {
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState;

    static {
        int[] mapping = new int[PeerConnection.PeerConnectionState.values().length];
        // Each entry is caught separately, so a constant missing from the runtime enum leaves its
        // slot at 0 without stopping class initialization.
        try {
            mapping[PeerConnection.PeerConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PeerConnection.PeerConnectionState.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState = mapping;
    }
}
