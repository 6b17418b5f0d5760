package w5;

/** Bridge: Kotlin's PropertyReference1Impl under a shrunk name (a top-level property's reference). */
public final class p_2 extends kotlin.jvm.internal.PropertyReference1Impl implements kotlin.reflect.KProperty {
    public p_2(Class owner, String name, String signature) {
        super(owner, name, signature, 1);
    }
}
