package app.compose.util;

import kotlin.coroutines.CoroutineContext;

/** Bridge: Kotlin's CoroutineContext.plus under a shrunk name (q). */
public final class H_2 {
    public static CoroutineContext q(CoroutineContext context, CoroutineContext.Element element) {
        return context.plus(element);
    }
}
