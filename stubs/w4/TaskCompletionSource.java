// Stand-in for Play services' TaskCompletionSource (not on Maven Central): its task (a) and the
// result that completes it.
package w4;

public final class TaskCompletionSource {
    public final n_2 a = new n_2();

    public void setResult(Object result) {
        a.complete(result);
    }
}
