// Stand-in for a class the shrinker merged from several libraries; so far the part the call code
// uses: WebRTC's no-op SdpObserver adapter, which observers extend to override only what they need.
package u0;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class c_2 implements SdpObserver {
    /** The cache of the Cameraswitch icon that its caller builds (merged into this class). */
    public static q0.f_2 b;

    @Override
    public void onCreateSuccess(SessionDescription sdp) {
    }

    @Override
    public void onSetSuccess() {
    }

    @Override
    public void onCreateFailure(String error) {
    }

    @Override
    public void onSetFailure(String error) {
    }
}
