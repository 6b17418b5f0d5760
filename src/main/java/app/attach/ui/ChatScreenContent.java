/*
 * Draws the message composer of a chat screen as a column with, from top to bottom: an editing
 * banner when editingState holds a message, a reply banner when replyToState holds one, photo and
 * video progress rows when their holders hold a Pair, the input row (emoji toggle, text field,
 * attach and send buttons) and, when toggled on, an emoji panel. All state lives in holders passed
 * to the constructor. i reads them on each pass, and the actions it caches write back to them. A
 * cached action is rebuilt only when its key check reports a change or its slot holds the empty
 * marker.
 */
package app.attach.ui;

import D0.b1_2;

import N.U1_2;
import N.X1_2;
import N.Y1_2;
import N.t1_2;
import N.v1_2;

import app.peng.data.MessageEntity;
import app.peng.data.UserEntity;
import app.keyboard.KeyboardToggleAction;
import app.peng.photo.PengRepo;
import app.ui.PermissionRequestAction;
import app.ui.StateUpdateAction;

import androidx.compose.foundation.layout.FillElement;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Called through i with a runtime.Composer and an Integer of flags. It returns Unit and emits all
 * of its UI through the composer passed in.
 */
public final class ChatScreenContent implements v5.e_2 {
    /**
     * Holds the current input String. The text field reads it, the blank check reads it, and the
     * send, cancel-edit and text-change actions capture it.
     */
    public final R.W_2 textState;
    /**
     * Holds the MessageEntity being edited, or null when not editing. Null hides the edit banner
     * and also changes how a blank input is judged for sending.
     */
    public final R.W_2 editingState;
    /**
     * Holds the MessageEntity being replied to, or null. Non-null shows the reply banner; the
     * cancel-reply and send actions capture it.
     */
    public final R.W_2 replyToState;
    public final Map users;
    /**
     * The photo and video holders each hold null while idle, or a Pair of current count and total.
     * While either one is non-null, attaching is disabled.
     */
    public final R.W_2 photoProgressState;
    public final R.W_2 videoProgressState;
    public final e.f_2 photoPicker;
    public final M5.c_2 scope;
    public final PengRepo repository;
    /**
     * Part of the send action's key, so a different chat id rebuilds that action.
     */
    public final long chatId;
    /**
     * Passed only to the send action; i never reads its value.
     */
    public final R.W_2 statusState;

    /**
     * Fields are stored as given. users is looked up by a message's senderId, and its
     * values are cast to UserEntity.
     */
    public ChatScreenContent(R.W_2 textState, R.W_2 editingState, R.W_2 replyToState, Map users,
            R.W_2 photoProgressState, R.W_2 videoProgressState, e.f_2 photoPicker, M5.c_2 scope,
            PengRepo repository, long chatId, R.W_2 statusState) {
        this.textState = textState;
        this.editingState = editingState;
        this.replyToState = replyToState;
        this.users = users;
        this.photoProgressState = photoProgressState;
        this.videoProgressState = videoProgressState;
        this.photoPicker = photoPicker;
        this.scope = scope;
        this.repository = repository;
        this.chatId = chatId;
        this.statusState = statusState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        int i = intValue & 3;
        if (i != 2 || !composer.x()) {
            // Emoji panel visibility, remembered across recompositions
            composer.Q(-144598573);
            Object emojiPanelSlot = composer.G();
            R.P_2 emptySlot = R.l_2.a;
            // The panel flag starts as Boolean.FALSE and is created only when the slot holds the
            // empty marker. Later passes reuse the same holder, so a toggle made by the user
            // survives.
            if (emojiPanelSlot == emptySlot) {
                emojiPanelSlot = R.d_2.L(Boolean.FALSE, R.P_2.f);
                composer.a0(emojiPanelSlot);
            }
            R.W_2 emojiPanelVisible = (R.W_2) emojiPanelSlot;
            composer.p(false);
            b1_2 keyboardController = (b1_2) composer.k(D0.x0_2.n);
            WeakHashMap weakHashMap = y.o0_2.u;
            // imeVisible is read from a value holder on each pass, and it is the value the effect
            // below is keyed on.
            Boolean imeVisible = (Boolean) y.b_2.e(composer).c.d.getValue();
            boolean imeShown = imeVisible;
            // Each composer.Q(...) in i is matched by exactly one composer.p(false) after its
            // block, on both branches of any condition inside it. Keep that pairing when adding or
            // removing branches.
            composer.Q(-144591370);
            boolean imeChanged = composer.g(imeShown);
            Object imeEffect = composer.G();
            // The effect object is rebuilt whenever imeShown differs from the last pass and is
            // handed the panel holder. The same flag goes to R.d_2.e together with it, so both
            // follow the current keyboard visibility.
            if (imeChanged || imeEffect == emptySlot) {
                imeEffect = new HideEmojiPanelCoroutine(imeShown, emojiPanelVisible, null);
                composer.a0(imeEffect);
            }
            v5.e_2 hidePanelEffect = (v5.e_2) imeEffect;
            composer.p(false);
            R.d_2.e(composer, imeVisible, hidePanelEffect);
            d0.n_2 modifierCompanion = d0.n_2.a;
            d0.q_2 columnModifier = d0.a_2.b(d0.a_2.b(modifierCompanion, new y.J_2(3, 4)), new y.J_2(3, 3));
            y.d_2 topArrangement = y.k_2.c;
            d0.g_2 horizontalAlignment = d0.b_2.n;
            y.u_2 columnPolicy = y.s_2.a(topArrangement, horizontalAlignment, composer, 0);
            int compositeKeyHash = composer.P;
            R.h0_2 localMap = composer.m();
            d0.q_2 materializedModifier = d0.a_2.d(composer, columnModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            // Every layout node in i follows the same sequence. It opens the node and takes either
            // the insert branch or the reuse branch, then sets measure policy, locals, key hash
            // and modifier in that order. The key-hash setter runs only when composer.O is true or
            // the stored value differs from the hash. Each node is closed by a later
            // composer.p(true).
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            R.d_2.S(composer, columnPolicy, setMeasurePolicy);
            C0.h_2 setLocalMap = C0.j.e;
            R.d_2.S(composer, localMap, setLocalMap);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(compositeKeyHash, composer, compositeKeyHash,
                        setKeyHash);
            }
            C0.h_2 setModifier = C0.j.d;
            R.d_2.S(composer, materializedModifier, setModifier);
            // editState and input become locals because the edit banner, the send action and the
            // send-button content all capture these same holders.
            R.W_2 editState = editingState;
            MessageEntity editedMessage = (MessageEntity) editState.getValue();
            // Banner shown while a message is being edited
            composer.Q(63009935);
            d0.h_2 rowAlignment = d0.b_2.l;
            d4.g_2 rectangleShape = canvas.J_2.a;
            R.W_2 input = textState;
            // A null editing value skips the whole banner, but the group opened above is still
            // closed after the block, so the calls stay balanced either way.
            if (editedMessage != null) {
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                R.Q0_2 localColors = N.X_2.a;
                d0.q_2 bannerModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(
                        fillMaxWidth, ((N.V_2) composer.k(localColors)).r, rectangleShape), 16, 6);
                y.g0_2 rowPolicy = y.f0_2.b(y.k_2.a, rowAlignment, composer, 48);
                int rowKeyHash = composer.P;
                R.h0_2 rowLocals = composer.m();
                d0.q_2 rowModifier = d0.a_2.d(composer, bannerModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                R.d_2.S(composer, rowPolicy, setMeasurePolicy);
                R.d_2.S(composer, rowLocals, setLocalMap);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                    org.bouncycastle.jcajce.provider.symmetric.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                R.d_2.S(composer, rowModifier, setModifier);
                d0.q_2 textColumnModifier = y.h0_2.a();
                y.u_2 textColumnPolicy = y.s_2.a(topArrangement, horizontalAlignment, composer, 0);
                int textColumnKeyHash = composer.P;
                R.h0_2 textColumnLocals = composer.m();
                d0.q_2 textColumnMaterialized = d0.a_2.d(composer, textColumnModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                R.d_2.S(composer, textColumnPolicy, setMeasurePolicy);
                R.d_2.S(composer, textColumnLocals, setLocalMap);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), textColumnKeyHash)) {
                    org.bouncycastle.jcajce.provider.symmetric.a_2.p(textColumnKeyHash, composer, textColumnKeyHash,
                            setKeyHash);
                }
                R.d_2.S(composer, textColumnMaterialized, setModifier);
                R.Q0_2 localTypography = Y1_2.a;
                L0.I_2 titleStyle = ((X1_2) composer.k(localTypography)).o;
                U1_2.b("Изменение сообщения", null, ((N.V_2) composer.k(localColors)).f, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                String editedText = editedMessage.text;
                // Only an empty text gets the placeholder; text made only of spaces is shown as it
                // is. A message whose text is "" is shown as "…".
                if (editedText.length() == 0) {
                    editedText = "…";
                }
                L0.I_2 bodyStyle = ((X1_2) composer.k(localTypography)).l;
                U1_2.b(editedText, null, ((N.V_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 3120, 55290);
                composer.p(true);
                composer.Q(338142863);
                // Keyed on input only. editState is captured by the action, but a different
                // editState holder would not rebuild it.
                boolean inputChanged = composer.f(input);
                Object cancelEdit = composer.G();
                if (inputChanged || cancelEdit == emptySlot) {
                    cancelEdit = new ClearAndEnableAction(editState, input, 0);
                    composer.a0(cancelEdit);
                }
                v5.a_2 action = (v5.a_2) cancelEdit;
                composer.p(false);
                // The cancel-edit button runs the cached ClearAndEnableAction, which holds the
                // edit holder and the input holder.
                v1_2.c(action, null, false, null, null, ComposerIcons.cancelEditIcon, composer, 196608, 30);
                composer.p(true);
            }
            composer.p(false);
            // replyState is captured both by the cancel-reply action below and by the send action
            // in the input row.
            R.W_2 replyState = replyToState;
            MessageEntity replyMessage = (MessageEntity) replyState.getValue();
            // Banner shown while replying to a message
            composer.Q(63053942);
            if (replyMessage != null) {
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                R.Q0_2 localColors = N.X_2.a;
                d0.q_2 bannerModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(
                        fillMaxWidth, ((N.V_2) composer.k(localColors)).r, rectangleShape), 16, 6);
                y.g0_2 rowPolicy = y.f0_2.b(y.k_2.a, rowAlignment, composer, 48);
                int rowKeyHash = composer.P;
                R.h0_2 rowLocals = composer.m();
                d0.q_2 rowModifier = d0.a_2.d(composer, bannerModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                R.d_2.S(composer, rowPolicy, setMeasurePolicy);
                R.d_2.S(composer, rowLocals, setLocalMap);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                    org.bouncycastle.jcajce.provider.symmetric.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                R.d_2.S(composer, rowModifier, setModifier);
                N.A0_2.a(g6.l_2.A(), null, null, ((N.V_2) composer.k(localColors)).f, composer, 48, 4);
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 10));
                d0.q_2 textColumnModifier = y.h0_2.a();
                y.u_2 textColumnPolicy = y.s_2.a(topArrangement, horizontalAlignment, composer, 0);
                int textColumnKeyHash = composer.P;
                R.h0_2 textColumnLocals = composer.m();
                d0.q_2 textColumnMaterialized = d0.a_2.d(composer, textColumnModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                R.d_2.S(composer, textColumnPolicy, setMeasurePolicy);
                R.d_2.S(composer, textColumnLocals, setLocalMap);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), textColumnKeyHash)) {
                    org.bouncycastle.jcajce.provider.symmetric.a_2.p(textColumnKeyHash, composer, textColumnKeyHash,
                            setKeyHash);
                }
                R.d_2.S(composer, textColumnMaterialized, setModifier);
                Long authorId = replyMessage.senderId;
                // users is looked up with the boxed Long sender id. A missing entry and a user
                // whose name is null both give "…", so a sender absent from users produces the
                // title "Ответ: …".
                UserEntity replyAuthor = (UserEntity) users.get(authorId);
                String replyLabel;
                if (replyAuthor == null || (replyLabel = replyAuthor.name) == null) {
                    replyLabel = "…";
                }
                String replyTitle = "Ответ: ".concat(replyLabel);
                R.Q0_2 localTypography = Y1_2.a;
                L0.I_2 titleStyle = ((X1_2) composer.k(localTypography)).o;
                U1_2.b(replyTitle, null, ((N.V_2) composer.k(localColors)).f, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                // The second line comes from ChatComposablesKt.attachmentLabel with the message
                // kind and text. The edit banner, by contrast, shows the raw text.
                String replyLine = ChatComposablesKt.attachmentLabel(replyMessage.kind, replyMessage.text);
                L0.I_2 bodyStyle = ((X1_2) composer.k(localTypography)).l;
                U1_2.b(replyLine, null, ((N.V_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 3120, 55290);
                Object cancelReply = A.w_2.c(composer, true, 338196419);
                // Unlike the other cached actions, no change check guards this one. It is built
                // only when the slot holds the empty marker, so it keeps the replyState holder it
                // captured first.
                if (cancelReply == emptySlot) {
                    cancelReply = new StateResetAction(replyState, 15);
                    composer.a0(cancelReply);
                }
                v5.a_2 cancelReplyAction = (v5.a_2) cancelReply;
                composer.p(false);
                v1_2.c(cancelReplyAction, null, false, null, null, ComposerIcons.cancelReplyIcon, composer, 196614, 30);
                composer.p(true);
            }
            composer.p(false);
            // photoState and videoState are read again further down in the same pass to decide
            // whether attaching is enabled.
            R.P0_2 photoState = photoProgressState;
            kotlin.Pair progress = (kotlin.Pair) photoState.getValue();
            // Photo upload progress
            composer.Q(63104389);
            // Null means no photo upload is running. Otherwise first is the current count and
            // second the total.
            if (progress != null) {
                // Both Pair elements are read through Number and converted with intValue, so any
                // boxed numeric type works.
                int current = ((Number) progress.getFirst()).intValue();
                int total = ((Number) progress.getSecond()).intValue();
                d0.q_2 bannerModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.a, 16, 4);
                y.g0_2 rowPolicy = y.f0_2.b(y.k_2.a, rowAlignment, composer, 48);
                int rowKeyHash = composer.P;
                R.h0_2 rowLocals = composer.m();
                d0.q_2 rowModifier = d0.a_2.d(composer, bannerModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                R.d_2.S(composer, rowPolicy, setMeasurePolicy);
                R.d_2.S(composer, rowLocals, setLocalMap);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                    org.bouncycastle.jcajce.provider.symmetric.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                R.d_2.S(composer, rowModifier, setModifier);
                composer.Q(338213192);
                // Both counts are checked with non-short-circuit |, so the fraction object is
                // rebuilt when either count changes. Going from (2, 5) to (3, 5), only current
                // differs, and that is enough to rebuild it.
                boolean countChanged = composer.d(current) | composer.d(total);
                Object progressSlot = composer.G();
                if (countChanged || progressSlot == emptySlot) {
                    progressSlot = new ProgressFraction(current, total);
                    composer.a0(progressSlot);
                }
                v5.a_2 progressFraction = (v5.a_2) progressSlot;
                composer.p(false);
                t1_2.b(progressFraction, y.h0_2.a(), 0L, 0L, 0, 0.0F, null, composer, 0);
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 10));
                // The photo label shows current unchanged, so (0, 3) reads "Фото 0 из 3". The
                // video label below adds one instead.
                String photoLabel = "Фото " + current + " из " + total;
                L0.I_2 labelStyle = ((X1_2) composer.k(Y1_2.a)).o;
                U1_2.b(photoLabel, null, ((N.V_2) composer.k(N.X_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                composer.p(true);
            }
            composer.p(false);
            R.P0_2 videoState = videoProgressState;
            kotlin.Pair progress2 = (kotlin.Pair) videoState.getValue();
            // Video upload progress
            composer.Q(63129634);
            if (progress2 != null) {
                int current2 = ((Number) progress2.getFirst()).intValue();
                int total2 = ((Number) progress2.getSecond()).intValue();
                d0.q_2 bannerModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.a, 16, 4);
                y.g0_2 rowPolicy = y.f0_2.b(y.k_2.a, rowAlignment, composer, 48);
                int rowKeyHash = composer.P;
                R.h0_2 rowLocals = composer.m();
                d0.q_2 rowModifier = d0.a_2.d(composer, bannerModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                R.d_2.S(composer, rowPolicy, setMeasurePolicy);
                R.d_2.S(composer, rowLocals, setLocalMap);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                    org.bouncycastle.jcajce.provider.symmetric.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                R.d_2.S(composer, rowModifier, setModifier);
                // The video row calls t1_2.c without any fraction, unlike the photo row, which
                // passes the cached ProgressFraction.
                t1_2.c(y.h0_2.a(), 0L, 0L, 0, 0.0F, composer, 0);
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 10));
                // The shown number is current2 + 1 capped at total2. For example, (0, 3) gives 1
                // and 3, and (3, 3) gives 3 rather than 4.
                int next = current2 + 1;
                if (next > total2) {
                    next = total2;
                }
                String videoLabel = A.w_2.d(next, total2, "Видео ", " из ");
                L0.I_2 labelStyle = ((X1_2) composer.k(Y1_2.a)).o;
                U1_2.b(videoLabel, null, ((N.V_2) composer.k(N.X_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                composer.p(true);
            }
            composer.p(false);
            // Input row: emoji toggle, text field, attach and send buttons
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            d0.q_2 cardModifier = D4.b_2.n(androidx.compose.foundation.layout.a_2.k(fillMaxWidth, 10, 8),
                    E.e_2.a(26));
            R.Q0_2 localColors = N.X_2.a;
            d0.q_2 inputRowBackground = androidx.compose.foundation.a_2.a(cardModifier,
                    k0.u_2.b(0.93F, ((N.V_2) composer.k(localColors)).p), rectangleShape);
            d0.h_2 inputRowAlignment = d0.b_2.m;
            y.g0_2 rowPolicy = y.f0_2.b(y.k_2.a, inputRowAlignment, composer, 48);
            int rowKeyHash = composer.P;
            R.h0_2 rowLocals = composer.m();
            d0.q_2 rowModifier = d0.a_2.d(composer, inputRowBackground);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.S(composer, rowPolicy, setMeasurePolicy);
            R.d_2.S(composer, rowLocals, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            R.d_2.S(composer, rowModifier, setModifier);
            composer.Q(-1330392266);
            // Rebuilt only when the keyboard controller changes. The panel holder it also captures
            // is the one remembered at the top and is never replaced.
            boolean controllerChanged = composer.f(keyboardController);
            Object emojiToggle = composer.G();
            if (controllerChanged || emojiToggle == emptySlot) {
                emojiToggle = new KeyboardToggleAction(keyboardController, 4, emojiPanelVisible);
                composer.a0(emojiToggle);
            }
            v5.a_2 emojiToggleAction = (v5.a_2) emojiToggle;
            composer.p(false);
            v1_2.c(emojiToggleAction, null, false, null, null,
                    Z.f_2.b(855002525, new TopBarContent(emojiPanelVisible, 5), composer), composer, 196608, 30);
            // The field shows the holder's current String. Edits go back through the cached
            // StateUpdateAction built on the same holder, which is rebuilt only if the holder
            // itself changes.
            String strValue = (String) input.getValue();
            d0.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.l(y.h0_2.a(), 0.0F, 13, 1);
            L0.I_2 fieldStyle = L0.I_2.a(((X1_2) composer.k(Y1_2.a)).j, ((N.V_2) composer.k(localColors)).q, 0L,
                    null, null, 0L, 0L, null, null, 0xFFFFFE);
            canvas.P_2 cursorBrush = new canvas.P_2(((N.V_2) composer.k(localColors)).f);
            composer.Q(-1330365827);
            boolean inputChanged = composer.f(input);
            Object valueChangeSlot = composer.G();
            if (inputChanged || valueChangeSlot == emptySlot) {
                valueChangeSlot = new StateUpdateAction(input, 4);
                composer.a0(valueChangeSlot);
            }
            v5.c_2 onValueChange = (v5.c_2) valueChangeSlot;
            composer.p(false);
            F.j.a(strValue, onValueChange, fieldModifier, false, false, fieldStyle, null, null, false, 6, 0, null, null,
                    null, cursorBrush, Z.f_2.b(1220451773, new ButtonLabelContent(input, 0), composer), composer,
                    805306368, 196608, 15832);
            // Attaching is only possible while no upload is running
            boolean attachEnabled = photoState.getValue() == null && videoState.getValue() == null;
            composer.Q(-1330327435);
            e.f_2 launcher = photoPicker;
            boolean launcherChanged = composer.h(launcher);
            Object attachSlot = composer.G();
            if (launcherChanged || attachSlot == emptySlot) {
                attachSlot = new PermissionRequestAction(launcher, 2);
                composer.a0(attachSlot);
            }
            v5.a_2 attachAction = (v5.a_2) attachSlot;
            composer.p(false);
            // attachEnabled is passed as the button's enabled argument. The cached
            // PermissionRequestAction is keyed only on the photo picker launcher, not on the
            // upload state.
            v1_2.c(attachAction, null, attachEnabled, null, null, ComposerIcons.attachIcon, composer, 196608, 26);
            composer.Q(-1330304171);
            // The send action is rebuilt when the input holder, scope, repository or chat id
            // changes. editState, statusState and replyState are captured but are not keys.
            // Non-short-circuit | keeps each check running on every pass.
            boolean textChanged = composer.f(input);
            M5.c_2 scope = this.scope;
            boolean scopeChanged = textChanged | composer.h(scope);
            PengRepo repo = repository;
            boolean repoChanged = scopeChanged | composer.h(repo);
            long id = chatId;
            boolean sendChanged = repoChanged | composer.e(id);
            Object sendSlot = composer.G();
            if (sendChanged || sendSlot == emptySlot) {
                sendSlot = new SendMessageAction(scope, input, editState, repo, statusState, replyState, id);
                composer.a0(sendSlot);
            }
            v5.a_2 sendAction = (v5.a_2) sendSlot;
            composer.p(false);
            // Send needs non-blank text, unless a non-text message is being edited
            boolean canSend;
            // Blank input with no edit gives false. Blank input while editing a message whose kind
            // is "text" also gives false. Blank input while editing any other kind gives true, and
            // any non-blank input gives true.
            if (kotlin.text.StringsKt.isBlank((String) input.getValue())) {
                if (editState.getValue() != null) {
                    MessageEntity currentEdit = (MessageEntity) editState.getValue();
                    canSend = !kotlin.jvm.internal.Intrinsics.areEqual(currentEdit != null ? currentEdit.kind : null, "text");
                } else {
                    canSend = false;
                }
            } else {
                canSend = true;
            }
            // canSend becomes the button's enabled argument. The button content receives the edit
            // and input holders but not the status holder.
            v1_2.c(sendAction, null, canSend, null, null,
                    Z.f_2.b(1003170261, new UpdateStatusContent(editState, input, 0), composer), composer, 196608,
                    26);
            composer.p(true);
            // Emoji picker panel below the input row
            composer.Q(63341439);
            // The panel is drawn only while the remembered flag is true. The closing
            // composer.p(false) after the block runs in both cases.
            if ((Boolean) emojiPanelVisible.getValue()) {
                composer.Q(63344562);
                boolean pickerInputChanged = composer.f(input);
                Object pickerSlot = composer.G();
                if (pickerInputChanged || pickerSlot == emptySlot) {
                    pickerSlot = new StateUpdateAction(input, 5);
                    composer.a0(pickerSlot);
                }
                v5.c_2 pickerFactory = (v5.c_2) pickerSlot;
                composer.p(false);
                // The picker is embedded through androidx.compose.ui.viewinterop with a cached
                // factory keyed on input. It fills the width, is sized with 320, and is painted
                // with colour field p, the same field the input row uses but without that row's
                // 0.93 factor.
                androidx.compose.ui.viewinterop.a_2.a(pickerFactory,
                        androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(fillMaxWidth, 320),
                        ((N.V_2) composer.k(localColors)).p, rectangleShape), null, composer, 0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.L();
        }
        // Unit is returned on both branches, so the caller gets no result beyond what was emitted.
        return kotlin.Unit.INSTANCE;
    }
}
