package M1;

/** Stand-in: media3's MediaItem under its shrunk name; a is fromUri. */
public final class z_2 {
    public final String uri;

    private z_2(String uri) {
        this.uri = uri;
    }

    public static z_2 a(String uri) {
        return new z_2(uri);
    }
}
