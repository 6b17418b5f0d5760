package util;

/** Stand-in for a class of the shrinker's outlined helpers: packFloatPair packs Compose's Size(width, height). */
public final class Helpers {
    private Helpers() {
    }

    public static long packFloatPair(float width, float height) {
        return app.peng.util.Offset.pack(width, height);
    }
}
