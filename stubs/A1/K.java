// Stand-in for a shrinker-merged Runnable of Firebase Cloud Messaging (not on Maven Central): kind 14
// fetches the token and completes the task source with it (the body of getToken()).
package A1;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class K implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object target;

    public K(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((TaskCompletionSource) target).setResult(((FirebaseMessaging) owner).blockingGetToken());
        }
    }
}
