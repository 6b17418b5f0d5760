package a2;

import java.util.Arrays;
import java.util.Random;

/** Stand-in: media3's DefaultShuffleOrder under its shrunk name: b the order, a its Random; a(n) appends n new indices in order. */
public final class a0_2 {
    public final int[] b;
    public final Random a;

    public a0_2(int[] order, Random random) {
        this.b = order;
        this.a = random;
    }

    public a0_2 a(int insertionCount) {
        int[] order = Arrays.copyOf(b, b.length + insertionCount);
        for (int i = 0; i < insertionCount; i++) {
            order[b.length + i] = b.length + i;
        }
        return new a0_2(order, new Random(a.nextLong()));
    }
}
