// Stand-in for Play services' TaskCompletionSource (not on Maven Central): its task (getTask) and
// the result that completes it.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.complete(result);
    }
}
