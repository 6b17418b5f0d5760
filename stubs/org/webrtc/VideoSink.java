// Stand-in for WebRTC (not served): something a video track renders into.
package org.webrtc;

public interface VideoSink {
}
