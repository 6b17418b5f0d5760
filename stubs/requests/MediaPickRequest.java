package requests;

/** Stand-in: PickVisualMediaRequest, the input of the visual media picker: which media to pick. */
public final class MediaPickRequest {
    public Object mediaType;
}
