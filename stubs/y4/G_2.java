package y4;

/** Stand-in: Guava's ImmutableList statics under their shrunk name; u is of(element). */
public final class G_2 {
    private G_2() {
    }

    public static Z_2 u(Object element) {
        return new Z_2(element);
    }
}
