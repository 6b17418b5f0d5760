package J5;

/** Stand-in: media3's IllegalSeekPositionException under its shrunk name. */
public final class o_2 extends IllegalStateException {
}
