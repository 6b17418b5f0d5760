package material;

/** Stand-in: Material3's Typography under another name, its styles under the names these callers use (N.X1_2 is the type scale). */
public class TextStyles extends TypeScale {
    /** bodyLarge. */
    public final text.TextStyleSpec bodyStyle;
    /** titleSmall. */
    public final text.TextStyleSpec headerStyle;
    /** bodySmall. */
    public final text.TextStyleSpec captionStyle;

    protected TextStyles(text.TypeStyle headlineSmall, text.TextStyleSpec bodyLarge, text.TextStyleSpec titleSmall, text.TypeStyle bodySmall) {
        super(headlineSmall, bodySmall);
        bodyStyle = bodyLarge;
        headerStyle = titleSmall;
        captionStyle = bodySmall;
    }
}
