package text;

import java.nio.charset.Charset;

/** Bridge: holds Kotlin's Charsets.UTF_8. */
public final class TextEncoding {
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;
}
