package a0;

/** Stand-in: Compose's autoSaver under its shrunk name (a): values are saved as they are. */
public final class n_2 {
    public static final S3.f_2 a = new S3.f_2((v5.e_2) (scope, value) -> value, 15, (v5.c_2) value -> value);

    private n_2() {
    }
}
