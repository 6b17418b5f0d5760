package contracts;

/** Stand-in: PickVisualMedia.ImageOnly, the media type that asks for images only. */
public final class ImageOnlyType {
    public static final ImageOnlyType INSTANCE = new ImageOnlyType();

    private ImageOnlyType() {
    }
}
