// Stand-in for Firebase Cloud Messaging's client (FirebaseMessaging, not on Maven Central), with
// the push service folded in: an app's token is made on first use and kept in this process, and
// deliver(token, data) hands a data message to that app's messaging service the way FCM does, as
// an intent with the data as string extras. A new token reaches the service the same way
// (onNewToken). The stand-in server's pushes come through deliver.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static final Map<FirebaseApp, FirebaseMessaging> INSTANCES = new HashMap<>();
    private static final Map<String, Context> DEVICES = new HashMap<>();
    /** The executor that the token is fetched on. */
    public final Executor initExecutor = Executors.newSingleThreadExecutor();
    private final Context context;
    private String token;

    private FirebaseMessaging(FirebaseApp app) {
        this.context = app.context;
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        FirebaseMessaging messaging = INSTANCES.get(app);
        if (messaging == null) {
            messaging = new FirebaseMessaging(app);
            INSTANCES.put(app, messaging);
        }
        return messaging;
    }

    /** This app's token; the first call makes it and tells the app's service (onNewToken). */
    public String blockingGetToken() {
        String made;
        synchronized (DEVICES) {
            if (token != null) {
                return token;
            }
            token = made = UUID.randomUUID().toString();
            DEVICES.put(made, context);
        }
        context.startService(toService(context, FirebaseMessagingService.NEW_TOKEN).putExtra("token", made));
        return made;
    }

    /** Sends a data message to the app holding [token]; false when no app in this process has it. */
    public static boolean deliver(String token, Map<String, String> data) {
        Context device;
        synchronized (DEVICES) {
            device = DEVICES.get(token);
        }
        if (device == null) {
            return false;
        }
        Intent intent = toService(device, FirebaseMessagingService.MESSAGING_EVENT);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        device.startService(intent);
        return true;
    }

    /** An intent for the app's messaging service, the one that takes MESSAGING_EVENT. */
    private static Intent toService(Context context, String action) {
        Intent intent = new Intent(FirebaseMessagingService.MESSAGING_EVENT).setPackage(context.getPackageName());
        ResolveInfo service = context.getPackageManager().resolveService(intent, 0);
        if (service != null) {
            intent.setClassName(context, service.serviceInfo.name);
        }
        return intent.setAction(action);
    }
}
