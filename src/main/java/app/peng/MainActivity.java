/*
 * Acts as the app's entry activity: on creation it sets up edge-to-edge system bars, starts a
 * Firebase Messaging task whose result is handed to the repository, parses the launching intent
 * and installs Compose content. Both the launching intent and any later one from onNewIntent pass
 * through handleIntent. That method records a chat to open, forwards an incoming call to the call
 * manager and cancels its notification, and turns share intents into a Payload. Chat and share
 * results are stored in two state fields rather than acted on directly, and both fields start as
 * null.
 */
package app.peng;

import A1.K;

import D0.ComposeView;

import com.google.firebase.FirebaseApp;

import R.P_2;
import R.d_2;
import R.e0_2;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.peng.core.call.CallSession;

import com.google.firebase.messaging.FirebaseMessaging;

import d.E_2;
import androidx.activity.SystemBarStyle;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.compose.ComponentActivityKt;

import app.peng.photo.Payload;
import app.peng.photo.PengRepo;

import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.IntentCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.ResultCallback;

import app.chat.nav.AppContexts;
import app.chat.nav.ComposeContentLambda;
import app.chat.nav.InputLambda;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

public final class MainActivity extends ComponentActivity {

    /**
     * Holds the chat id from the most recent intent that carried a positive one; intents without
     * one leave the previous value in place.
     */
    public final e0_2 pendingChatId;

    /**
     * Holds the Payload built from the most recent usable share intent; shares with nothing to
     * send do not clear it.
     */
    public final e0_2 pendingShare;

    public MainActivity() {
        P_2 policy = P_2.f;
        this.pendingChatId = d_2.mutableStateOf(null, policy);
        this.pendingShare = d_2.mutableStateOf(null, policy);
    }

    /**
     * Handles the chat, call and share parts of one intent independently, so a single intent can
     * set a chat id, start a call and also carry a share action.
     */
    public final void handleIntent(Intent intent) {
        PengRepo repository = AppContexts.getPengApp(this).getRepository();
        long chatId = intent.getLongExtra("chat_id", -1L);
        // The missing-extra default of -1 and any zero or negative id fail this check, so only
        // positive ids are stored.
        if (chatId > 0L) {
            this.pendingChatId.setValue(Long.valueOf(chatId));
        }
        String callId = intent.getStringExtra("call_id");
        if (callId != null) {
            CallSession callSession = repository.getCallManager();
            // A missing caller id becomes 0, and a missing caller name falls back to a fixed label
            // so onIncomingCall always receives a non-null name.
            long callerId = intent.getLongExtra("call_from_id", 0L);
            String callerName = intent.getStringExtra("call_from_name");
            if (callerName == null) {
                callerName = "Видеозвонок";
            }
            callSession.onIncomingCall(callId, callerId, callerName, null);
            // Notification id derived from the call id
            NotificationManagerCompat.from(this).cancel(callId.hashCode() & 16777215 | 201326592);
        }
        String action = intent.getAction();
        if (action != null) {
            // Switching on the hash only narrows the choice; each case still confirms the exact
            // action with equals, and any other action returns without setting a share.
            switch (action.hashCode()) {
                case -1173264947:
                    if (action.equals("android.intent.action.SEND")) {
                        String sharedText = intent.getStringExtra("android.intent.extra.TEXT");
                        Uri stream = null;
                        String type = intent.getType();
                        // A stream is read only for image/ or video/ MIME types, so for any other
                        // type only the text extra can make a share.
                        if (type != null ? kotlin.text.StringsKt.startsWith(type, "image/", false) : false) {
                            if (Build.VERSION.SDK_INT >= 34) {
                                // From API 34 the typed IntentCompat lookup is used; older levels
                                // use the untyped getter, and an extra that is not a Uri becomes
                                // null.
                                stream = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
                            } else {
                                Object extra = intent.getParcelableExtra("android.intent.extra.STREAM");
                                stream = (Uri) (!(extra instanceof Uri) ? null : extra);
                            }
                        } else {
                            String type1 = intent.getType();
                            boolean startsWith = type1 != null ? kotlin.text.StringsKt.startsWith(type1, "video/", false) : false;
                            if (startsWith) {
                                if (Build.VERSION.SDK_INT >= 34) {
                                    stream = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
                                } else {
                                    Object extra2 = intent.getParcelableExtra("android.intent.extra.STREAM");
                                    stream = (Uri) (!(extra2 instanceof Uri) ? null : extra2);
                                }
                            }
                        }
                        String type2 = intent.getType();
                        boolean isVideo = type2 != null ? kotlin.text.StringsKt.startsWith(type2, "video/", false) : false;
                        // Blank or missing text with no stream returns without touching
                        // pendingShare.
                        if (sharedText != null && !kotlin.text.StringsKt.isBlank(sharedText) || stream != null) {
                            // Text is kept only when there is no stream. For example, text/plain
                            // with "hi" gives Payload("hi", [], []), image/png with a Uri and a
                            // caption gives Payload(null, [uri], []), and video/mp4 gives
                            // Payload(null, [], [uri]).
                            String text = (sharedText == null || stream != null) ? null : sharedText;
                            List emptyList = kotlin.collections.CollectionsKt.emptyList();
                            this.pendingShare.setValue(new Payload(text, (stream == null || isVideo) ? emptyList : kotlin.collections.CollectionsKt.listOf(stream), (stream == null || !isVideo) ? emptyList : kotlin.collections.CollectionsKt.listOf(stream)));
                            return;
                        }
                        return;
                    }
                    return;
                case -58484670:
                    if (action.equals("android.intent.action.SEND_MULTIPLE")) {
                        ArrayList streams;
                        if (Build.VERSION.SDK_INT >= 34) {
                            streams = IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri.class);
                        } else {
                            // A missing extra list is treated as empty, and an empty list returns
                            // without setting a share.
                            streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                        }
                        List uris = kotlin.collections.CollectionsKt.emptyList();
                        if (streams != null) {
                            uris = streams;
                        }
                        if (!uris.isEmpty()) {
                            ArrayList videos = new ArrayList();
                            Iterator iterator = uris.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                // Each Uri's type comes from the content resolver rather than the
                                // intent's type, so mixed selections are split per item; a Uri
                                // whose type is null or not video/ is not added to videos.
                                String streamType = getContentResolver().getType((Uri) next);
                                if (streamType != null && kotlin.text.StringsKt.startsWith(streamType, "video/", false)) {
                                    videos.add(next);
                                }
                            }
                            // Everything that is not a video goes to the first list
                            this.pendingShare.setValue(new Payload(null, kotlin.collections.CollectionsKt.minus(uris, (Iterable) kotlin.collections.CollectionsKt.toSet(videos)), videos));
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdgeApi26 edgeToEdge;
        super.onCreate(bundle);
        // One detector decides dark mode for both bars; the status bar gets transparent colors in
        // both modes, while the navigation bar uses the default light and dark scrims.
        v5.c_2 detectDarkMode = E_2.c;
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0, detectDarkMode);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(EdgeToEdge.DefaultLightScrim, EdgeToEdge.DefaultDarkScrim, detectDarkMode);
        View windowDecorView = getWindow().getDecorView();
        Resources resources = windowDecorView.getResources();
        boolean statusBarDark = (Boolean) detectDarkMode.a(resources);
        Resources resources2 = windowDecorView.getResources();
        boolean navigationBarDark = (Boolean) detectDarkMode.a(resources2);
        int sdkInt = Build.VERSION.SDK_INT;
        // The implementation is chosen by SDK level, newest first, so each device uses the highest
        // variant its API level allows.
        if (sdkInt >= 30) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdkInt >= 29) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (sdkInt >= 28) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else {
            edgeToEdge = new EdgeToEdgeApi26();
        }
        Window window = getWindow();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, windowDecorView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window2);
        PengRepo repository = AppContexts.getPengApp(this).getRepository();
        ArrayList apps;
        synchronized (FirebaseApp.LOCK) {
            apps = new ArrayList<>(FirebaseApp.INSTANCES.values());
        }
        // Messaging is touched only when at least one FirebaseApp exists, because
        // FirebaseApp.getInstance throws when the default app has not been initialized.
        if (!apps.isEmpty()) {
            FirebaseMessaging firebaseMessaging;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            firebaseMessaging.initExecutor.execute(new K(firebaseMessaging, 14, taskCompletionSource));
            Task task = taskCompletionSource.getTask();
            // The success listener runs on the main thread and receives the repository; a failed
            // task does not reach it.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultCallback(27, new InputLambda(repository, 0)));
        }
        Intent intent = getIntent();
        // The launching intent is parsed before content is set, so the pending chat and share
        // state already holds its values when the Compose content is installed.
        handleIntent(intent);
        Z.a_2 composeContentLambda = new Z.a_2(386909351, new ComposeContentLambda(repository, this, 3), true);
        ViewGroup.LayoutParams layoutParams = ComponentActivityKt.DefaultActivityContentLayoutParams;
        View decorView = getWindow().getDecorView();
        ViewGroup viewGroup = (ViewGroup) decorView.findViewById(android.R.id.content);
        // If the content root already holds a ComposeView, it is reused and only its content is
        // replaced.
        View childAt = viewGroup.getChildCount() > 0 ? viewGroup.getChildAt(0) : null;
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composeContentLambda);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(composeContentLambda);
            View decorView2 = getWindow().getDecorView();
            // A new ComposeView needs lifecycle, ViewModel-store and saved-state owners on the
            // view tree; each is set to this activity only when none is present, so existing
            // owners are not replaced.
            if (ViewTreeLifecycleOwner.get(decorView2) == null) {
                ViewTreeLifecycleOwner.set(decorView2, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView2, ComponentActivityKt.DefaultActivityContentLayoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // launched the activity.
        setIntent(intent);
        handleIntent(intent);
    }
}
