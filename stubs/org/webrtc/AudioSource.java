// Stand-in for WebRTC (not served): a microphone source; no audio is captured.
package org.webrtc;

public class AudioSource {
    public void dispose() {
    }
}
