package shapes;

/** Stand-in: Compose's Shape under another name; canvas.J_2.a is the rectangle. */
public interface OutlineShape extends d4.g_2 {
}
