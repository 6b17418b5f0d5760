/*
 * Runs a foreground service that keeps an ongoing-call notification up while a call is active.
 * Each start either handles the hang-up action, or builds the notification. Hang-up ends the call
 * through the app repository's call manager and stops the service. The notification is a
 * low-importance one with a fixed title and the peer name: tapping it opens the main activity, and
 * its button sends the hang-up action back to this same service. On API 30 and up the foreground
 * start goes through a compat helper; below that the service calls startForeground with a fixed
 * id.
 */
package app.peng.core.call;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.peng.MainActivity;
import app.peng.PengApp;

import app.chat.nav.AppContexts;

import compat.ForegroundCompat;

import notifications.NotificationBuilder;

import kotlin.jvm.internal.Intrinsics;

import services.CallServiceCompanion;

public final class CallService extends Service {
    public static final CallServiceCompanion Companion = new CallServiceCompanion();

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String peerName;
        String action = intent != null ? intent.getAction() : null;
        String title = "Видеозвонок";
        // The hang-up intent comes from the notification's action button, so it is checked before
        // any notification is built. Returning START_NOT_STICKY keeps the system from
        // restarting the service after it is killed.
        if (Intrinsics.areEqual(action, "app.peng.HANGUP")) {
            PengApp.Companion.getClass();
            AppContexts.getPengApp(this).getRepository().getCallManager().hangUp("ended");
            stopSelf();
            return START_NOT_STICKY;
        }
        // A missing intent or a missing peer_name extra makes the notification text repeat the
        // title.
        if (intent == null || (peerName = intent.getStringExtra("peer_name")) == null) {
            peerName = title;
        }
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Recreating an existing channel has no effect, so this is safe on every start.
        notificationManager.createNotificationChannel(new NotificationChannel("ongoing_call", "Текущий звонок", NotificationManager.IMPORTANCE_LOW));
        Intent openIntent = new Intent(this, MainActivity.class);
        // 335544320 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP, needed because the
        // activity is started from outside an activity context.
        openIntent.setFlags(335544320);
        // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. Android 12 and later require a
        // mutability flag on every PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(this, 0, openIntent, 201326592);
        // The button's intent targets this service with the hang-up action, so a press re-enters
        // onStartCommand and takes the early branch above.
        PendingIntent service = PendingIntent.getService(this, 1, new Intent(this, CallService.class).setAction("app.peng.HANGUP"), 201326592);
        NotificationBuilder builder = new NotificationBuilder(this, "ongoing_call");
        builder.notification.icon = app.peng.R.drawable.ic_call_ongoing;
        builder.title = NotificationBuilder.limitText(title);
        builder.text = NotificationBuilder.limitText(peerName);
        // FLAG_ONGOING_EVENT keeps the user from swiping the notification away while the call
        // runs.
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.category = "call";
        builder.contentIntent = activity;
        builder.addAction(0, "Завершить", service);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // From API 30 the foreground start is delegated to the compat helper, which returns here
        // without reaching the plain startForeground call.
        if (Build.VERSION.SDK_INT >= 30) {
            ForegroundCompat.start(this, notification);
            return START_NOT_STICKY;
        }
        // Id 9001 is the notification id this service posts the ongoing-call notification under.
        startForeground(9001, notification);
        return START_NOT_STICKY;
    }
}
