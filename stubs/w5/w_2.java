package w5;

import kotlin.jvm.internal.ReflectionFactory;

/** Bridge: Kotlin's Reflection under a shrunk name; a is its factory. */
public final class w_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
}
