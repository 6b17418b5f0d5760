/*
 * Builds the message and call notifications and draws the sign-up form. Both notifications open
 * the launcher activity through openApp and post through notify. The message notification uses the
 * chat id as both its notification id and its PendingIntent request code, so a later message for a
 * chat replaces the earlier notification and its extras. registrationScreen keeps the three field
 * texts, busy and error in states from remember, and its button starts a SignUpJob that writes
 * busy and error back.
 */
package app.peng.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.peng.photo.PengRepo;

/**
 * The sign-up screen, and the app's notifications for pushes: a new message (channel messages_v2, one notification per
 * chat) and an incoming call (channel calls). Tapping either opens the launcher activity with the
 * extras that it reads: chat_id, or call_id with call_from_id and call_from_name.
 */
public final class PengHelpers {
    private PengHelpers() {
    }

    public static void showMessageNotification(Context context, long chatId, String sender, String preview, int count, boolean isGroup, String chatTitle) {
        Intent open = openApp(context).putExtra("chat_id", chatId);
        Notification.Builder builder = new Notification.Builder(context, "messages_v2")
                .setSmallIcon(app.peng.R.drawable.ic_notify_message)
                .setContentTitle(isGroup && !chatTitle.isEmpty() ? chatTitle : sender)
                .setContentText(isGroup ? sender + ": " + preview : preview)
                .setNumber(count)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, (int) chatId, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notify(context, (int) chatId, builder.build());
    }

    public static void showCallNotification(Context context, String callId, long fromId, String fromName) {
        // Keeps the low 24 bits of the hash and sets the 0xC000000 bits, so a hash of 0x12345678
        // gives 0xC345678. The same id serves both the notification and the PendingIntent.
        int id = (callId.hashCode() & 0xFFFFFF) | 0xC000000;
        Intent open = openApp(context).putExtra("call_id", callId).putExtra("call_from_id", fromId).putExtra("call_from_name", fromName);
        Notification.Builder builder = new Notification.Builder(context, "calls")
                .setSmallIcon(app.peng.R.drawable.ic_call_ongoing)
                .setContentTitle(fromName)
                .setContentText("Входящий видеозвонок")
                .setCategory(Notification.CATEGORY_CALL)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notify(context, id, builder.build());
    }

    /**
     * Sign-up: the server's address, the number and the name; the button (its label a spinner while
     * busy) runs SignUpJob, and a failure's message shows under the fields.
     */
    public static void registrationScreen(PengRepo repo, runtime.Composer composer, int changed) {
        composer.S(-1019345528);
        R.W_2 server = remember(composer, "");
        R.W_2 number = remember(composer, "");
        R.W_2 name = remember(composer, "");
        R.W_2 busy = remember(composer, Boolean.FALSE);
        R.W_2 error = remember(composer, null);
        Object holder = composer.G();
        if (holder == R.l_2.a) {
            holder = new runtime.ScopeHolder(runtime.StateFunctions.createScope(composer));
            composer.a0(holder);
        }
        M5.c_2 scope = (M5.c_2) ((runtime.ScopeHolder) holder).scope;
        // SignUpJob keeps busy set from its start to its finally, so idle is false during a
        // sign-up.
        boolean idle = !((Boolean) busy.getValue());
        C0.G_2.start(composer, null, androidx.compose.foundation.layout.c_2.c);
        field(composer, server, "Адрес сервера");
        field(composer, number, "Номер");
        field(composer, name, "Имя");
        // The same null test feeds Q and decides whether the error text is drawn.
        composer.Q(error.getValue() == null ? 0 : 1);
        if (error.getValue() != null) {
            N.U1_2.b(error.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.p(false);
        // The field values are read when the lambda runs, so the job gets what the fields hold at
        // the click, and SignUpJob trims them.
        N.v1_2.d(() -> H5.D_2.t(scope, null, null, new SignUpJob(repo, (String) server.getValue(), (String) number.getValue(),
                (String) name.getValue(), busy, error), 3), null, idle, null, null, null, null, null, null,
                new app.attach.ui.ButtonLabelContent(busy, 1), composer, 0, 0);
        composer.p(true);
        R.l0_2 restart = composer.r();
        // When r returns an object, its d is set to a function that calls this method again with
        // the same repo and with changed | 1 passed through R.d_2.W.
        if (restart != null) {
            restart.d = (c, ignored) -> {
                registrationScreen(repo, (runtime.Composer) c, R.d_2.W(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    private static R.W_2 remember(runtime.Composer composer, Object initial) {
        Object state = composer.G();
        // A new state is made from initial and stored with a0 only when G returns R.l_2.a.
        // Otherwise the state G returned is reused.
        if (state == R.l_2.a) {
            state = R.d_2.mutableStateOf(initial, R.P_2.f);
            composer.a0(state);
        }
        return (R.W_2) state;
    }

    private static void field(runtime.Composer composer, R.W_2 state, String label) {
        material.TextFields.outlined((String) state.getValue(), value -> {
            // Each edit is written back to the state, and the field shows that value.
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, androidx.compose.foundation.layout.c_2.a, label, true, composer);
    }

    private static Intent openApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // NEW_TASK lets the activity start from a non-activity context such as a service, and
        // CLEAR_TOP clears the activities above an existing instance.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    private static void notify(Context context, int id, Notification notification) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
