package app.compose.icons;

/**
 * Bridge for a class of the shrinker's merged helpers: throwOnFailure is Kotlin's, toMediaType is
 * OkHttp's.
 */
public final class NavIcons {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static okhttp3.MediaType toMediaType(String mediaType) {
        return okhttp3.MediaType.get(mediaType);
    }
}
