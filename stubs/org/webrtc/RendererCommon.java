// Stand-in for WebRTC (not served): renderer settings.
package org.webrtc;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FILL }

    public interface RendererEvents {
    }
}
