package d4;

/** Stand-in: Compose's Shape under its shrunk name. */
public interface g_2 {
}
