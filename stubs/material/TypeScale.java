package material;

/** Stand-in: Material3's Typography under another name, the styles these callers read: headlineSmall and bodySmall. */
public abstract class TypeScale extends Typography {
    public final text.TypeStyle headline;
    public final text.TypeStyle caption;

    protected TypeScale(text.TypeStyle headlineSmall, text.TypeStyle bodySmall) {
        super(bodySmall);
        headline = headlineSmall;
        caption = bodySmall;
    }
}
