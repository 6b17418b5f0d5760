// Stand-in for Firebase's app registry (FirebaseApp, not on Maven Central): the lock and the named
// instances that the code reads (LOCK, INSTANCES) and the default instance (getInstance). The
// default app is made by initializeApp, which Firebase's start-up provider
// (com.google.firebase.provider.FirebaseInitProvider) calls when the process starts.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    public static final Object LOCK = new Object();
    public static final Map<String, FirebaseApp> INSTANCES = new HashMap<>();
    private static final String DEFAULT = "[DEFAULT]";
    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            FirebaseApp app = new FirebaseApp(context);
            INSTANCES.put(DEFAULT, app);
            return app;
        }
    }

    /** The default app; it must have been initialized. */
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            FirebaseApp app = INSTANCES.get(DEFAULT);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            return app;
        }
    }
}
