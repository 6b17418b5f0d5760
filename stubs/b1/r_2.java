package b1;

/** Stand-in: Compose's DialogProperties under its shrunk name; the defaults. */
public final class r_2 {
}
