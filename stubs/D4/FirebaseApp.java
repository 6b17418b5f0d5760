// Stand-in for Firebase's app registry (FirebaseApp, not on Maven Central): the lock and the named
// instances that the code reads under their shrunk names (j, k) and the default instance (b). The
// default app is made by initializeApp, which Firebase's start-up provider
// (com.google.firebase.provider.FirebaseInitProvider) calls when the process starts.
package D4;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    public static final Object j = new Object();
    public static final Map<String, FirebaseApp> k = new HashMap<>();
    private static final String DEFAULT = "[DEFAULT]";
    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FirebaseApp initializeApp(Context context) {
        synchronized (j) {
            FirebaseApp app = new FirebaseApp(context);
            k.put(DEFAULT, app);
            return app;
        }
    }

    /** The default app; it must have been initialized. */
    public static FirebaseApp b() {
        synchronized (j) {
            FirebaseApp app = k.get(DEFAULT);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            return app;
        }
    }
}
