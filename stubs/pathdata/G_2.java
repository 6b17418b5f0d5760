package pathdata;

/** Stand-in: the path fill types under their shrunk name; a is the default (VectorDefaults.defaultFillType). */
public final class G_2 {
    public static final int a = VectorDefaults.defaultFillType;

    private G_2() {
    }
}
