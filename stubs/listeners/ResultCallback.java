// Stand-in for a shrinker-merged Play services listener (not on Maven Central): kind 27 is a success
// listener that hands the task's result to a function.
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ResultCallback implements OnSuccessListener<Object> {
    private final int kind;
    private final Object function;

    public ResultCallback(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        if (kind == 27) {
            ((v5.c_2<Object, Object>) function).a(result);
        }
    }
}
