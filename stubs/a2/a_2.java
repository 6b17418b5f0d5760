package a2;

/** Stand-in: media3's MediaSource under its shrunk name: the item it plays; Factory.b makes one. */
public final class a_2 {
    public final M1.z_2 item;

    a_2(M1.z_2 item) {
        this.item = item;
    }

    public static final class Factory {
        public a_2 b(M1.z_2 item) {
            return new a_2(item);
        }
    }
}
