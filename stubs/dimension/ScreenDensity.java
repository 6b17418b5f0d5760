package dimension;

/** Stand-in: Compose's Density under another name; X0.b_2 is the density. */
public interface ScreenDensity {
}
