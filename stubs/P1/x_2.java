package P1;

/** Stand-in: media3's Util under its shrunk name: a is the SDK level, E is msToUs (TIME_UNSET kept). */
public final class x_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;

    private x_2() {
    }

    public static long E(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }
}
