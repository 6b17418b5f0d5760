package d4;

/** Stand-in: Compose's Shape under its shrunk name (shapes.OutlineShape is the same, under another name). */
public interface g_2 {
}
