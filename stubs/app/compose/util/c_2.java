package app.compose.util;

import java.io.Closeable;

/** Bridge: Kotlin's closeFinally under a shrunk name (i). */
public final class c_2 {
    public static void i(Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }
}
