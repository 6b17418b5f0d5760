// Stand-in for a shrinker-merged Play services listener (not on Maven Central): kind 27 is a success
// listener that hands the task's result to a function.
package listeners;

public final class ResultCallback {
    private final int kind;
    private final Object function;

    public ResultCallback(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    /** onSuccess. */
    @SuppressWarnings("unchecked")
    public void a(Object result) {
        if (kind == 27) {
            ((v5.c_2<Object, Object>) function).a(result);
        }
    }
}
