// Stand-in for media3's Format (a type in the decompiled codec configuration form of
// app.peng.data.ChatRequest).
package media;

public final class TrackFormat {
    public final String sampleMimeType;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
