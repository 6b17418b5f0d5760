package callstate;

/** The video quality a caller picks: the sender's bitrate and frame rate limits and its downscale. */
public enum VideoQuality {
    LOW("Низкое", 300_000, 15, 4.0),
    MEDIUM("Среднее", 800_000, 24, 2.0),
    HIGH("Высокое", 2_000_000, 30, 1.0);

    public static final kotlin.enums.EnumEntries<VideoQuality> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String title;
    public final int bitrateBps;
    public final int fps;
    public final double scaleDown;

    VideoQuality(String title, int bitrateBps, int fps, double scaleDown) {
        this.title = title;
        this.bitrateBps = bitrateBps;
        this.fps = fps;
        this.scaleDown = scaleDown;
    }
}
