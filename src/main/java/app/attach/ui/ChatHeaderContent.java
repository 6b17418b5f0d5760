/*
 * Composes a chat header: a row holding a box with the avatar, then a column with the title and an
 * optional subtitle. For a group, the avatar URL, avatar seed and subtitle come from the chat
 * state. For a direct chat they come from the peer's UserEntity or from $isOnline. The row, the
 * box and the column each start with composer.U() followed by the same setup calls. The
 * composer.p(true) calls after them come in the order box, column, row.
 */
package app.attach.ui;

import N.U1_2;
import N.X1_2;
import N.Y1_2;

import app.peng.data.ChatEntity;
import app.peng.data.UserEntity;
import app.peng.photo.PengRepo;

import java.util.Map;

public final class ChatHeaderContent implements v5.e_2 {
    public final boolean $isGroup;
    /**
     * Used only for a direct chat, as the key into $usersById; null leads to an empty avatar URL.
     */
    public final Long $peerId;
    public final R.W_2 $chatState$delegate;
    public final Map $usersById;
    public final R.W_2 $groupInfoState$delegate;
    public final String $title;
    public final long $chatId;
    /** Only currentUserId is read from the repository. */
    public final PengRepo $repository;
    /**
     * Read only for direct chats: a group gets the member-count subtitle and colour s whatever
     * this holds.
     */
    public final boolean $isOnline;

    public ChatHeaderContent(boolean isGroup, Long peerId, R.W_2 chatState, Map usersById, R.W_2 groupInfoState, String title, long chatId, PengRepo repository, boolean isOnline) {
        this.$isGroup = isGroup;
        this.$peerId = peerId;
        this.$chatState$delegate = chatState;
        this.$usersById = usersById;
        this.$groupInfoState$delegate = groupInfoState;
        this.$title = title;
        this.$chatId = chatId;
        this.$repository = repository;
        this.$isOnline = isOnline;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        // When the low two bits of obj2 equal 2 and composer.x() returns true, composer.L() runs
        // instead of the whole header.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d0.h_2 verticalAlignment = d0.b_2.l;
            d0.n_2 companion = d0.n_2.a;
            y.g0_2 rowPolicy = y.f0_2.b(y.k_2.a, verticalAlignment, composer, 48);
            int rowHash = composer.P;
            R.h0_2 rowLocals = composer.m();
            d0.q_2 rowModifier = d0.a_2.d(composer, companion);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.h_2 setPolicy = C0.j.f;
            R.d_2.S(composer, rowPolicy, setPolicy);
            C0.h_2 setLocals = C0.j.e;
            R.d_2.S(composer, rowLocals, setLocals);
            C0.h_2 setHash = C0.j.g;
            // The hash step runs only when composer.O is set or the value from composer.G()
            // differs from rowHash. The box and the column repeat this test with their own hashes.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(rowHash, composer, rowHash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            R.d_2.S(composer, rowModifier, setModifier);
            R.P0_2 chatState = this.$chatState$delegate;
            boolean isGroup = this.$isGroup;
            String str;
            // For a group the avatar is the chat's. Otherwise it is the peer's, from $usersById.
            // A null at any step gives "".
            if (isGroup) {
                ChatEntity value = (ChatEntity) chatState.getValue();
                if (value != null) {
                    str = value.avatarUrl;
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
            } else {
                Number peerId = this.$peerId;
                if (peerId != null) {
                    // The id is boxed back to Long for the lookup, since Map.get matches keys with
                    // equals and a Long never equals another numeric type.
                    Long key = peerId.longValue();
                    UserEntity user = (UserEntity) this.$usersById.get(key);
                    if (user != null) {
                        str = user.avatarUrl;
                    } else {
                        str = null;
                    }
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
            }
            composer.Q(-1330661814);
            Object objG = composer.G();
            if (objG == R.l_2.a) {
                // This action is created once and reused afterwards. A later change of
                // $groupInfoState$delegate is not picked up.
                objG = new StateResetAction(this.$groupInfoState$delegate, 14);
                composer.a0(objG);
            }
            v5.a_2 onClick = (v5.a_2) objG;
            composer.p(false);
            d0.q_2 clickableModifier = androidx.compose.foundation.a_2.d(companion, isGroup, null, onClick, 6);
            A0.I_2 boxPolicy = y.p_2.e(d0.b_2.a, false);
            int boxHash = composer.P;
            R.h0_2 boxLocals = composer.m();
            d0.q_2 boxModifier = d0.a_2.d(composer, clickableModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.S(composer, boxPolicy, setPolicy);
            R.d_2.S(composer, boxLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), boxHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(boxHash, composer, boxHash, setHash);
            }
            R.d_2.S(composer, boxModifier, setModifier);
            ChatEntity chat = (ChatEntity) chatState.getValue();
            // If the chat state holds no chat, $chatId seeds the avatar.
            long avatarSeed = chat != null ? common.ChatUiHelpers.avatarSeed(chat, this.$repository.currentUserId) : this.$chatId;
            String title = this.$title;
            String subtitle = null;
            // The URL passed here is never null, because every path above falls back to "".
            common.ChatUiHelpers.drawAvatarWithLabel(title, avatarSeed, 38, false, str, composer, 384, 8);
            // The first of the three composer.p(true) calls, matching the box's composer.U().
            composer.p(true);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(companion, 10));
            y.u_2 columnPolicy = y.s_2.a(y.k_2.c, d0.b_2.n, composer, 0);
            int columnHash = composer.P;
            R.h0_2 columnLocals = composer.m();
            d0.q_2 columnModifier = d0.a_2.d(composer, companion);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.S(composer, columnPolicy, setPolicy);
            R.d_2.S(composer, columnLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(columnHash, composer, columnHash, setHash);
            }
            R.d_2.S(composer, columnModifier, setModifier);
            // The title is always drawn, before any subtitle.
            U1_2.b(title, null, 0L, 0L, null, Q0.k_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                    131038);
            boolean isOnline = this.$isOnline;
            // Groups show their member count, direct chats show online status
            if (isGroup) {
                ChatEntity value2 = (ChatEntity) chatState.getValue();
                // Example: a chat with 3 member ids gives "3" followed by the fixed suffix. A null
                // ChatEntity gives 0, so a group always gets a subtitle.
                subtitle = (value2 != null ? value2.getMemberIds().size() : 0)
                        + " \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0430(\u043e\u0432)";
            } else if (isOnline) {
                subtitle = "\u0432 \u0441\u0435\u0442\u0438";
            }
            composer.Q(338032399);
            if (subtitle != null) {
                L0.I_2 textStyle = ((X1_2) composer.k(Y1_2.a)).o;
                long subtitleColor;
                // subtitle is non-null only for groups and online direct chats. So colour f goes
                // only to online direct chats and colour s to every group.
                if (isOnline && !isGroup) {
                    composer.Q(-310616062);
                    subtitleColor = ((N.V_2) composer.k(N.X_2.a)).f;
                    composer.p(false);
                } else {
                    composer.Q(-310495813);
                    subtitleColor = ((N.V_2) composer.k(N.X_2.a)).s;
                    composer.p(false);
                }
                U1_2.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                        65530);
            }
            // This composer.p(false) follows Q(338032399). The two composer.p(true) calls then
            // follow the column's composer.U() and then the row's. New children must go before the
            // matching call.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
