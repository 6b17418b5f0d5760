// Stand-in for Coil's ImageLoader.Builder cache producers (kind 0 memory cache, 1 disk cache):
// this form keeps no caches, so each produces none.
package loader;

public final class LoaderSupplier implements v5.a_2 {
    public final Object builder;
    public final int kind;

    public LoaderSupplier(Object builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return null;
    }
}
