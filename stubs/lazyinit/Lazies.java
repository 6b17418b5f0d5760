package lazyinit;

import base.SyncLazy;
import kotlin.jvm.functions.Function0;

/** Bridge: Kotlin's {@code lazy(initializer)} under another name. */
public final class Lazies {
    public static SyncLazy create(Function0 initializer) {
        return new SyncLazy(initializer);
    }
}
