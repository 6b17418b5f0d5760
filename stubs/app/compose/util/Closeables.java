package app.compose.util;

import java.io.Closeable;

/** Bridge: Kotlin's closeFinally (the tail of use {}); its other names extend this. */
public class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
