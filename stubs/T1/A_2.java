package T1;

/** Stand-in: media3's MediaSourceHolderSnapshot under its shrunk name: the holder's uid and source. */
public final class A_2 {
    public final Object uid;
    public final Object source;

    public A_2(Object uid, Object source) {
        this.uid = uid;
        this.source = source;
    }
}
