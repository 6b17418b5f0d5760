package N;

/** Stand-in: Material3's TopAppBarColors under its shrunk name: container, scrolled container, navigation icon, title and action icon colours. */
public final class V1_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;

    public V1_2(long containerColor, long scrolledContainerColor, long navigationIconContentColor, long titleContentColor,
            long actionIconContentColor) {
        this.a = containerColor;
        this.b = scrolledContainerColor;
        this.c = navigationIconContentColor;
        this.d = titleContentColor;
        this.e = actionIconContentColor;
    }
}
