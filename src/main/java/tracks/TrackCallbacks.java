package tracks;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.concurrent.atomic.AtomicReference;

import functions.Consumer;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/** The video view's track effect (kind 3): the track draws into the view's renderer until the track changes or the view leaves. */
public final class TrackCallbacks implements Consumer {
    public final AtomicReference renderer;
    public final int kind;
    public final VideoTrack track;

    public TrackCallbacks(AtomicReference renderer, int kind, VideoTrack track) {
        this.renderer = renderer;
        this.kind = kind;
        this.track = track;
    }

    @Override
    public final Object invoke(Object scope) {
        SurfaceViewRenderer sink = (SurfaceViewRenderer) renderer.get();
        if (track != null && sink != null) {
            track.addSink(sink);
        }
        return (DisposableEffectResult) () -> {
            if (track != null && sink != null) {
                track.removeSink(sink);
            }
        };
    }
}
