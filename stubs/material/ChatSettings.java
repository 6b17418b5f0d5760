package material;

/**
 * Stand-in: Material's ColorScheme under another name, its slots under the names these callers
 * use (N.V_2 is the scheme; colours are packed as Compose packs an sRGB Color).
 */
public class ChatSettings {
    /** primary. */
    public final long accentColor;
    /** primary. */
    public final long sendTint;
    /** onSurface. */
    public final long neutralColor;
    /** onSurfaceVariant. */
    public final long mutedColor;
    /** onSurfaceVariant. */
    public final long secondaryTextColor;
    /** onSurfaceVariant. */
    public final long iconTint;
    /** secondaryContainer. */
    public final long containerColor;
    /** onSecondaryContainer. */
    public final long contentColor;
    /** error. */
    public final long errorColor;

    protected ChatSettings(long primary, long onSurface, long onSurfaceVariant, long secondaryContainer,
            long onSecondaryContainer, long error) {
        accentColor = primary;
        sendTint = primary;
        neutralColor = onSurface;
        mutedColor = onSurfaceVariant;
        secondaryTextColor = onSurfaceVariant;
        iconTint = onSurfaceVariant;
        containerColor = secondaryContainer;
        contentColor = onSecondaryContainer;
        errorColor = error;
    }
}
