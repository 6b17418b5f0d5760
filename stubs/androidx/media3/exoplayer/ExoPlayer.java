// Stand-in for media3's ExoPlayer (not on Maven Central; a media engine): the player the video
// screen builds (T1.B_2) and releases. Nothing is decoded or shown.
package androidx.media3.exoplayer;

public interface ExoPlayer {
    void release();
}
