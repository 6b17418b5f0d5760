package V5;

/**
 * Stand-in for the shrinker's merged lambda class; kind 5 is the default factory of the root
 * screen's insets local, giving no value where none is provided.
 */
public final class o_2 implements v5.a_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return null;
    }
}
