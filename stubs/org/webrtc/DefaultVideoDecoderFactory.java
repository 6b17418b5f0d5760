// Stand-in for WebRTC (not served): the video decoder choice; nothing is decoded.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context sharedContext) {
    }
}
