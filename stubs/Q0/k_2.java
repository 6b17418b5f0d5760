package Q0;

/** Stand-in: Compose's FontWeight under its shrunk name; e is Medium (500), f SemiBold (600). */
public final class k_2 {
    public static final k_2 e = new k_2(500);
    public static final k_2 f = new k_2(600);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }
}
