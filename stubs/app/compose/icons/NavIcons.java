package app.compose.icons;

/**
 * Bridge for a class of the shrinker's merged helpers: toMediaType is OkHttp's.
 */
public final class NavIcons {
    public static okhttp3.MediaType toMediaType(String mediaType) {
        return okhttp3.MediaType.get(mediaType);
    }
}
