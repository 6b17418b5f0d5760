/*
 * Handles Firebase push messages for incoming calls, ended calls and chat messages, and hands
 * refreshed push tokens to the repository. onMessageReceived first fills message.data from the
 * string extras if it is still null, then branches on the "type" entry. A "call" registers the
 * call with the repository's CallSession, and a "call_end" cancels the call notification and ends
 * the matching session. A "message" shows a notification only while the app is in the background,
 * and only for a message not already known. Any other type is ignored, and each path quietly
 * returns when a required id is missing or not numeric.
 */
package app.peng.core.push;

import H5.D_2;

import com.google.firebase.messaging.RemoteMessage;

import android.os.BaseBundle;

import app.peng.PengApp;
import app.peng.core.call.CallSession;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.chat.nav.AppContexts;

import androidx.core.app.NotificationManagerCompat;

import java.util.Iterator;

import app.peng.util.PengHelpers;

import p.G_2;
import p.e_2;

import app.peng.photo.PengRepo;
import app.peng.photo.PushFcmTokenAction;

import tasks.CountUnread;
import tasks.IsMessageKnown;

import kotlin.jvm.internal.Intrinsics;

public final class PengFcmService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Build the data map once from the string extras, leaving out the transport keys.
        if (message.data == null) {
            e_2 values = new e_2(0);
            BaseBundle bundle = message.bundle;
            Iterator it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    // Only String values are kept, so extras of other types are dropped too. Keys
                    // with a "google." or "gcm." prefix, and the exact keys from, message_type and
                    // collapse_key, are never copied.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        values.put(key, text);
                    }
                }
            }
            // The map is stored on the message, so a second call on the same message reuses it
            // instead of walking the bundle again.
            message.data = values;
        }
        G_2 data = message.data;
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        PengApp.Companion.getClass();
        PengRepo repository = AppContexts.getPengApp(this).getRepository();
        String type = (String) data.get("type");
        // Types other than call, call_end and message fall through every check and return without
        // any effect.
        if (!Intrinsics.areEqual(type, "call")) {
            if (Intrinsics.areEqual(type, "call_end")) {
                String callId = (String) data.get("call_id");
                if (callId == null) {
                    return;
                }
                // The notification id is derived from the call id.
                int notificationId = callId.hashCode() & 0xffffff | 0xc000000;
                // Only the low 24 bits of the hash are kept and then 0xc000000 is OR-ed in, so a
                // hash of 0x12345678 gives 0x345678 | 0xc000000 = 0xc345678.
                NotificationManagerCompat.from(this).cancel(notificationId);
                CallSession callManager = repository.getCallManager();
                callManager.getClass();
                // The session is cleaned up only when its current call id matches, so a late end
                // notice for some other call leaves an active call untouched.
                if (callId.equals(callManager.callId)) {
                    callManager.cleanup(null);
                    return;
                }
                return;
            }
            if (!Intrinsics.areEqual(data.get("type"), "message")) {
                return;
            }
            String chatIdText = (String) data.get("chat_id");
            if (chatIdText == null) {
                return;
            }
            // A chat id that does not parse as a long drops the push silently.
            Long parsedChatId = kotlin.text.StringsKt.toLongOrNull(chatIdText);
            if (parsedChatId == null) {
                return;
            }
            long chatId = parsedChatId.longValue();
            String messageIdText = (String) data.get("message_id");
            // The message id is optional: a missing or unparsable value becomes null, which skips
            // the duplicate check below and always leads to a notification.
            Long messageId = messageIdText != null ? kotlin.text.StringsKt.toLongOrNull(messageIdText) : null;
            PengRepo currentRepository = AppContexts.getPengApp(this).getRepository();
            // While the app is in the foreground, no message notification is shown and no reconnect
            // is requested.
            if (currentRepository.foreground) {
                return;
            }
            kotlin.coroutines.CoroutineContext coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            if (messageId == null || !((Boolean) D_2.x(coroutineContext, new IsMessageKnown(currentRepository, messageId, null))).booleanValue()) {
                // The count shown includes the message that just arrived.
                int count = ((Number) D_2.x(coroutineContext, new CountUnread(currentRepository, chatId, null))).intValue() + 1;
                String senderName = (String) data.get("sender_name");
                if (senderName == null) {
                    // A missing sender name falls back to a fixed placeholder text.
                    senderName = "Новое сообщение";
                }
                String preview = (String) data.get("preview");
                if (preview == null) {
                    preview = "";
                }
                String chatTitle = (String) data.get("chat_title");
                // The group flag is true only when chat_type is exactly "group", and a missing
                // chat title is passed on as an empty string.
                PengHelpers.showMessageNotification(this, chatId, senderName, preview, count, Intrinsics.areEqual(data.get("chat_type"), "group"), chatTitle == null ? "" : chatTitle);
            }
            // Runs whether or not a notification was shown, but is never reached while the app is
            // in the foreground.
            currentRepository.reconnectIfNeeded();
            return;
        }
        String callId = (String) data.get("call_id");
        if (callId == null) {
            return;
        }
        // An incoming call needs both call_id and a numeric from_id, otherwise nothing is
        // registered.
        String fromIdText = (String) data.get("from_id");
        if (fromIdText == null) {
            return;
        }
        Long parsedFromId = kotlin.text.StringsKt.toLongOrNull(fromIdText);
        if (parsedFromId == null) {
            return;
        }
        long fromId = parsedFromId.longValue();
        String fromName = (String) data.get("from_name");
        if (fromName == null) {
            fromName = "Видеозвонок";
        }
        // The call manager is told about the call even in the foreground, and the notification is
        // added only when the app is backgrounded.
        repository.getCallManager().onIncomingCall(callId, fromId, fromName, null);
        if (!repository.foreground) {
            PengHelpers.showCallNotification(this, callId, fromId, fromName);
        }
        repository.reconnectIfNeeded();
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        PengApp.Companion.getClass();
        PengRepo repository = AppContexts.getPengApp(this).getRepository();
        PushFcmTokenAction pushFcmTokenAction = new PushFcmTokenAction(repository, token, null);
        // The token is wrapped in PushFcmTokenAction and passed to D_2.t along with the
        // repository's scope, and nothing here checks the outcome.
        D_2.t(repository.scope, null, null, pushFcmTokenAction, 3);
    }
}
