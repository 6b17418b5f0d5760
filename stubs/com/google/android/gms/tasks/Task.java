// Stand-in for Play services' Task (not on Maven Central): addOnSuccessListener adds a success
// listener that runs on the given executor once the task has its result.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private Object result;

    public Task addOnSuccessListener(Executor executor, OnSuccessListener<Object> listener) {
        Runnable call = () -> executor.execute(() -> listener.onSuccess(result));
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
