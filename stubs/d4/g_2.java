package d4;

/** Stand-in: Compose's Shape under its shrunk name; nothing is drawn, so a shape only names itself. */
public interface g_2 {
}
