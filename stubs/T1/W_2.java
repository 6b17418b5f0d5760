package T1;

/** Stand-in: media3's MediaSourceHolder under its shrunk name: a the source, b its uid. */
public final class W_2 {
    public final a2.a_2 a;
    public final Object b = new Object();

    public W_2(a2.a_2 source, Object playerId) {
        this.a = source;
    }
}
