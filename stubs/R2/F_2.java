package R2;

/**
 * Stand-in: Navigation's NavOptions.Builder under its shrunk name: a singleTop, b restoreState,
 * c popUpToId, d popUpToRoute, e popUpTo inclusive, f saveState; a() builds the options (itself).
 */
public final class F_2 {
    public boolean a;
    public boolean b;
    public int c = -1;
    public String d;
    public boolean e;
    public boolean f;

    public F_2 a() {
        return this;
    }
}
