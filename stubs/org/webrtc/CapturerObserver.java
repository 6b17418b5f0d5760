// Stand-in for WebRTC (not served): where a capturer would deliver frames; no frames are made.
package org.webrtc;

public interface CapturerObserver {
}
