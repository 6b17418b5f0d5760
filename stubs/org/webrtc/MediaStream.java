// Stand-in for WebRTC (not served): a remote stream, named only in observer callbacks.
package org.webrtc;

public class MediaStream {
}
