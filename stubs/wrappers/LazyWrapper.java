package wrappers;

/**
 * Stand-in for the shrinker's merged lambda class of two remembered functions: kind 9 returns the
 * value it holds (a download's progress), kind 10 runs the action it holds.
 */
public final class LazyWrapper implements functions.Action {
    public final int kind;
    public final Object value;

    public LazyWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return kind == 10 ? ((v5.a_2) value).b() : value;
    }
}
