package app.peng.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.peng.R;

/**
 * The app's notifications for pushes: a new message (channel messages_v2, one notification per
 * chat) and an incoming call (channel calls). Tapping either opens the launcher activity with the
 * extras that it reads: chat_id, or call_id with call_from_id and call_from_name.
 */
public final class PengHelpers {
    private PengHelpers() {
    }

    public static void showMessageNotification(Context context, long chatId, String sender, String preview, int count, boolean isGroup, String chatTitle) {
        Intent open = openApp(context).putExtra("chat_id", chatId);
        Notification.Builder builder = new Notification.Builder(context, "messages_v2")
                .setSmallIcon(R.drawable.ic_notify_message)
                .setContentTitle(isGroup && !chatTitle.isEmpty() ? chatTitle : sender)
                .setContentText(isGroup ? sender + ": " + preview : preview)
                .setNumber(count)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, (int) chatId, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notify(context, (int) chatId, builder.build());
    }

    public static void showCallNotification(Context context, String callId, long fromId, String fromName) {
        int id = (callId.hashCode() & 0xFFFFFF) | 0xC000000;
        Intent open = openApp(context).putExtra("call_id", callId).putExtra("call_from_id", fromId).putExtra("call_from_name", fromName);
        Notification.Builder builder = new Notification.Builder(context, "calls")
                .setSmallIcon(R.drawable.ic_call_ongoing)
                .setContentTitle(fromName)
                .setContentText("Входящий видеозвонок")
                .setCategory(Notification.CATEGORY_CALL)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notify(context, id, builder.build());
    }

    private static Intent openApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    private static void notify(Context context, int id, Notification notification) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
