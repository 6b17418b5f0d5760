// Stand-in for Play services' Task (not on Maven Central): b adds a success listener that runs on
// the given executor once the task has its result.
package w4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import listeners.ResultCallback;

public final class n_2 {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private Object result;

    public n_2 b(Executor executor, ResultCallback listener) {
        Runnable call = () -> executor.execute(() -> listener.a(result));
        synchronized (this) {
            if (!done) {
                waiting.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    void complete(Object value) {
        List<Runnable> calls;
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            result = value;
            calls = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}
