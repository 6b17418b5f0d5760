package material;

/** Stand-in: Material3's Typography under another name, its styles under the names these callers use (N.X1_2 is the type scale). */
public class TextStyles {
    /** bodyLarge. */
    public final text.TextStyleSpec bodyStyle;
    /** titleSmall. */
    public final text.TextStyleSpec headerStyle;
    /** bodySmall. */
    public final text.TextStyleSpec captionStyle;

    protected TextStyles(text.TextStyleSpec bodyLarge, text.TextStyleSpec titleSmall, text.TextStyleSpec bodySmall) {
        bodyStyle = bodyLarge;
        headerStyle = titleSmall;
        captionStyle = bodySmall;
    }
}
