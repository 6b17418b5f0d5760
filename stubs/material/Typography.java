package material;

/** Stand-in: Material3's Typography under another name, its bodySmall as smallBody (N.X1_2 is the type scale). */
public abstract class Typography {
    public final style.TextStyle smallBody;

    protected Typography(style.TextStyle bodySmall) {
        smallBody = bodySmall;
    }
}
