/*
 * Builds the content for one position of a chat list. o reads the ChatEntity at that index from
 * items, picks the first member id other than repo.currentUserId, and derives the title, avatar
 * URL and avatar seed from the chat, the users map and ChatUiHelpers. The full layout adds an
 * online flag, a preview line with a sender prefix, a time label and an unread badge, while the
 * compact one stops after the title. A ChatItemClickAction built from onClick and the chat is
 * reused between calls until f reports a change in either. Each nested node is emitted on the
 * composer through the same U, S, key-hash and p sequence.
 */
package app.chat2;

import L0.I_2;

import N.U1_2;
import N.X1_2;
import N.Y1_2;
import N.v1_2;

import R.h0_2;

import androidx.compose.foundation.layout.FillElement;

import common.ChatUiHelpers;

import app.peng.photo.PengRepo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.peng.data.ChatEntity;
import app.peng.data.UserEntity;

import y.g0_2;

/**
 * Item content for a chat list, in two layouts picked by the constructor: the (List, Map,
 * PengRepo, c_2) constructor gives the compact row (title only), and the (List, c_2,
 * PengRepo, Map) one gives the full row with preview, time and unread badge.
 */
public final class ChatRowContent extends kotlin.jvm.internal.Lambda implements v5.g_2 {
    /**
     * Read only by the switch in o. Its value is fixed by which constructor ran: 0 selects the
     * first branch, and any other value selects the default branch.
     */
    public final int variant;
    /**
     * Indexed directly by the position passed to o. Each element is cast to ChatEntity, so the
     * list must hold only chats, and an index outside its bounds makes List.get throw.
     */
    public final List items;
    /**
     * User lookups pass boxed Long ids, so a user is found only if the map's keys are Long values.
     * A missing user, or one with a null avatar URL, gives an empty avatar URL, no online flag and
     * no group sender name.
     */
    public final Map users;
    public final PengRepo repo;
    /**
     * Passed together with the chat into ChatItemClickAction. A different onClick on a later call
     * makes f report a change, so a new click object replaces the reused one.
     */
    public final v5.c_2 onClick;

    public ChatRowContent(List items, Map users, PengRepo repo, v5.c_2 onClick) {
        super(4);
        this.variant = 1;
        this.items = items;
        this.users = users;
        this.repo = repo;
        this.onClick = onClick;
    }

    public ChatRowContent(List items, v5.c_2 onClick, PengRepo repo, Map users) {
        super(4);
        this.variant = 0;
        this.items = items;
        this.onClick = onClick;
        this.repo = repo;
        this.users = users;
    }

    @Override
    public final Object o(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        // Both branches start with the same argument handling and member search. After that, the
        // first branch builds a three-part row (avatar, text column, trailing time and badge
        // column), and the default branch builds only avatar and title.
        switch (this.variant) {
            case 0:
                {
                    z.c_2 itemScope = (z.c_2) scope;
                    int index = ((Number) indexArg).intValue();
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // dirty starts as changedArg. When the bits under 6 are clear, the result of f
                    // on the item scope adds 4 or 2. When the bits under 48 are clear, the result
                    // of d on the index adds 32 or 16. The result is that dirty always carries a
                    // state for both arguments.
                    int dirty = (changed & 6) == 0 ? (composer.f(itemScope) ? 4 : 2) | changed : changed;
                    if ((changed & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    // The row is emitted unless dirty masked with 147 equals exactly 146 and x()
                    // returns true. In that one case only L() is called and no row content is
                    // produced.
                    if ((dirty & 147) != 146 || !composer.x()) {
                        ChatEntity chatEntity = (ChatEntity) this.items.get(index);
                        composer.Q(-1279196783);
                        // Returns the first member id that differs from repo.currentUserId, or
                        // null once the iterator runs out. For example, members [5, 9] with
                        // current user 5 give 9, members [5] give null, and an empty member list
                        // also gives null.
                        Iterator it = chatEntity.getMemberIds().iterator();
                        Object member;
                        while (true) {
                            if (!it.hasNext()) {
                                member = null;
                                break;
                            } else {
                                member = it.next();
                                if (((Number) member).longValue() != this.repo.currentUserId) {
                                    break;
                                }
                            }
                        }
                        // first chat member that is not the current user
                        Long otherMemberId = (Long) member;
                        d0.n_2 modifierCompanion = d0.n_2.a;
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        composer.Q(-1703829434);
                        v5.c_2 onClick = this.onClick;
                        // The non-short-circuit | makes f run on both onClick and the chat on
                        // every call. With || the second check would be skipped whenever the first
                        // one reports true.
                        boolean clickChanged = composer.f(onClick) | composer.f(chatEntity);
                        Object rememberedClick = composer.G();
                        // The value from G is reused as the click action unless it is the R.l_2.a
                        // sentinel or one of the two f checks was true. In those cases a new
                        // ChatItemClickAction with flag 0 is built and stored with a0.
                        if (clickChanged || rememberedClick == R.l_2.a) {
                            rememberedClick = new ChatItemClickAction(onClick, chatEntity, 0);
                            composer.a0(rememberedClick);
                        }
                        v5.a_2 clickAction = (v5.a_2) rememberedClick;
                        // In this class each Q is later matched by a p(false) and each U by a
                        // p(true). This p(false) matches the Q(-1703829434) that opened the
                        // click-action block.
                        composer.p(false);
                        d0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.a_2.d(fillElement, false, null, clickAction, 7), 16, 10);
                        d0.h_2 centerVertically = d0.b_2.l;
                        g0_2 rowPolicy = y.f0_2.b(y.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        h0_2 rowLocals = composer.m();
                        d0.q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
                        C0.i_2 nodeConstructor = C0.j.b;
                        // Starts the row node. When O is true the node is created from
                        // nodeConstructor, otherwise d0 is called. Then S applies the measure
                        // policy, the locals and finally the materialized modifier, in that order.
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        C0.h_2 setMeasurePolicy = C0.j.f;
                        R.d_2.S(composer, rowPolicy, setMeasurePolicy);
                        C0.h_2 setLocals = C0.j.e;
                        R.d_2.S(composer, rowLocals, setLocals);
                        C0.h_2 setKeyHash = C0.j.g;
                        // The key hash goes through a0 and apply only when O is true or when the
                        // value from G differs from it. The column, trailing and badge nodes below
                        // repeat this same check.
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                            composer.a0(Integer.valueOf(rowKeyHash));
                            composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
                        }
                        C0.h_2 setModifier = C0.j.d;
                        R.d_2.S(composer, rowMaterialized, setModifier);
                        long currentUserId = this.repo.currentUserId;
                        Map users = this.users;
                        String chatTitle = ChatUiHelpers.getChatTitle(chatEntity, users, currentUserId);
                        String type = chatEntity.type;
                        // type is compared by exact string. Only "group" takes the chat's own
                        // avatar URL. "private" is the only type that can show as online. Any
                        // other type value follows the non-group avatar path and is never shown
                        // online.
                        boolean isGroup = kotlin.jvm.internal.Intrinsics.areEqual(type, "group");
                        String timeText = "";
                        String avatarUrl;
                        if (isGroup) {
                            // The chat's avatarUrl is passed on as it is, with no empty-string
                            // fallback. This differs from the user path below, which replaces null
                            // with "".
                            avatarUrl = chatEntity.avatarUrl;
                        } else {
                            long avatarUserId;
                            if (otherMemberId != null) {
                                avatarUserId = otherMemberId;
                            } else {
                                // With no other member (for example a chat whose only member is
                                // the current user), the current user's own entry supplies the
                                // avatar. The compact layout has no such fallback and uses ""
                                // instead.
                                avatarUserId = this.repo.currentUserId;
                            }
                            UserEntity avatarUser = (UserEntity) users.get(avatarUserId);
                            String userAvatarUrl;
                            if (avatarUser != null) {
                                userAvatarUrl = avatarUser.avatarUrl;
                            } else {
                                userAvatarUrl = null;
                            }
                            avatarUrl = userAvatarUrl == null ? "" : userAvatarUrl;
                        }
                        long avatarSeed = ChatUiHelpers.avatarSeed(chatEntity, this.repo.currentUserId);
                        UserEntity privatePeer;
                        boolean online;
                        // Online is true only when the chat type is "private", a user exists for
                        // the other member id, and that user's online flag is set. Groups always
                        // pass false, and when no other member exists the lookup key is null.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(type, "private") && (privatePeer = (UserEntity) users.get(otherMemberId)) != null
                                && privatePeer.online) {
                            online = true;
                        } else {
                            online = false;
                        }
                        ChatUiHelpers.drawAvatarWithLabel(chatTitle, avatarSeed, 0.0F, online, avatarUrl, composer, 0, 4);
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 12));
                        d0.q_2 columnModifier = y.h0_2.a();
                        y.d_2 arrangementTop = y.k_2.c;
                        y.u_2 columnPolicy = y.s_2.a(arrangementTop, d0.b_2.n, composer, 0);
                        int columnKeyHash = composer.P;
                        h0_2 columnLocals = composer.m();
                        d0.q_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        R.d_2.S(composer, columnPolicy, setMeasurePolicy);
                        R.d_2.S(composer, columnLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                            composer.a0(Integer.valueOf(columnKeyHash));
                            composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                        }
                        R.d_2.S(composer, columnMaterialized, setModifier);
                        U1_2.b(chatTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                v1_2.f(composer).h, composer, 0, 3120, 55294);
                        long lastMsgAt = chatEntity.lastMsgAt;
                        String senderPrefix;
                        // The prefix is computed only when lastMsgAt is nonzero. The current
                        // user's own message gets the fixed own-message prefix. In a group,
                        // another sender gets their name plus ": ".
                        if (lastMsgAt != 0L) {
                            long myId = this.repo.currentUserId;
                            long senderId = chatEntity.lastMsgSenderId;
                            if (senderId == myId) {
                                senderPrefix = "Вы: ";
                            } else {
                                UserEntity sender;
                                String senderName;
                                // Each step must succeed for a group name prefix: type must be
                                // "group", the sender must be in users, and the name must be
                                // non-null; otherwise the prefix is "". A private chat with a
                                // message from the other member therefore has no prefix. For
                                // example, group sender 7 named X with text "hi" gives "X: hi".
                                if (!kotlin.jvm.internal.Intrinsics.areEqual(type, "group") || (sender = (UserEntity) users.get(senderId)) == null
                                        || (senderName = sender.name) == null
                                        || (senderPrefix = senderName.concat(": ")) == null) {
                                    senderPrefix = "";
                                }
                            }
                        } else {
                            senderPrefix = "";
                        }
                        String lastMsgText = chatEntity.lastMsgText;
                        // An empty lastMsgText is replaced by the fixed no-messages text, with the
                        // prefix still in front. So a chat with lastMsgAt set but an empty text
                        // can show a sender prefix before that placeholder.
                        String previewText = senderPrefix + String.valueOf(lastMsgText.length() == 0
                                ? "нет сообщений" : lastMsgText);
                        I_2 previewStyle = v1_2.f(composer).k;
                        U1_2.b(previewText, null, v1_2.e(composer).s, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                                1, 0, null, previewStyle, composer, 0, 3120, 55290);
                        // Matches the U that started the text column, so the spacer and trailing
                        // column that follow are placed in the row, not in the column.
                        composer.p(true);
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 8));
                        y.u_2 trailingPolicy = y.s_2.a(arrangementTop, d0.b_2.q, composer, 48);
                        int trailingKeyHash = composer.P;
                        h0_2 trailingLocals = composer.m();
                        d0.q_2 trailingMaterialized = d0.a_2.d(composer, modifierCompanion);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        R.d_2.S(composer, trailingPolicy, setMeasurePolicy);
                        R.d_2.S(composer, trailingLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), trailingKeyHash)) {
                            composer.a0(Integer.valueOf(trailingKeyHash));
                            composer.apply(Integer.valueOf(trailingKeyHash), setKeyHash);
                        }
                        R.d_2.S(composer, trailingMaterialized, setModifier);
                        // A time label is built only for a positive lastMsgAt; otherwise timeText
                        // stays "" and an empty text is still emitted. setTimeInMillis means
                        // lastMsgAt is read as milliseconds since the epoch.
                        if (lastMsgAt > 0L) {
                            // Both calendars use the default time zone, so "same day" means the
                            // same local calendar date, not the last 24 hours. For example, a
                            // message sent at 23:50 and viewed at 00:10 fails the day test. It is
                            // under six days old, so it gets a weekday name.
                            Calendar now = Calendar.getInstance();
                            Calendar sent = Calendar.getInstance();
                            sent.setTimeInMillis(lastMsgAt);
                            // same year and same day of year: show the time only
                            if (now.get(Calendar.YEAR) == sent.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == sent.get(Calendar.DAY_OF_YEAR)) {
                                timeText = ChatUiHelpers.formatTime(lastMsgAt);
                            } else if (now.getTimeInMillis() - lastMsgAt < 518400000L) {
                                // less than six days ago: weekday name
                                timeText = new SimpleDateFormat("EE", Locale.getDefault()).format(new Date(lastMsgAt));
                            } else {
                                // Reached when the message is at least 518400000 ms (6 × 86400000)
                                // old. A message from ten days ago therefore shows day and short
                                // month in the default locale. A timestamp later than now, on
                                // another day, gives a negative difference and takes the weekday
                                // branch instead.
                                timeText = new SimpleDateFormat("d MMM", Locale.getDefault()).format(new Date(lastMsgAt));
                            }
                        }
                        I_2 timeStyle = v1_2.f(composer).o;
                        U1_2.b(timeText, null, v1_2.e(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, timeStyle, composer, 0, 0, 65530);
                        composer.Q(1212110147);
                        // The badge is emitted only for a positive unread count. The number is
                        // shown in full by String.valueOf, so 3 gives "3" and 150 gives "150",
                        // inside a box of 22 by 22.
                        long unread = chatEntity.unread;
                        if (unread > 0L) {
                            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 4));
                            float badgeSize = 22;
                            d0.q_2 badgeModifier = androidx.compose.foundation.a_2.a(
                                    androidx.compose.foundation.layout.c_2.a(modifierCompanion, badgeSize, badgeSize),
                                    v1_2.e(composer).f, E.e_2.a);
                            A0.I_2 boxPolicy = y.p_2.e(d0.b_2.e, false);
                            int badgeKeyHash = composer.P;
                            h0_2 badgeLocals = composer.m();
                            d0.q_2 badgeMaterialized = d0.a_2.d(composer, badgeModifier);
                            composer.U();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.d0();
                            }
                            R.d_2.S(composer, boxPolicy, setMeasurePolicy);
                            R.d_2.S(composer, badgeLocals, setLocals);
                            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), badgeKeyHash)) {
                                composer.a0(Integer.valueOf(badgeKeyHash));
                                composer.apply(Integer.valueOf(badgeKeyHash), setKeyHash);
                            }
                            R.d_2.S(composer, badgeMaterialized, setModifier);
                            String unreadText = String.valueOf(unread);
                            I_2 badgeStyle = v1_2.f(composer).o;
                            long badgeTextColor = v1_2.e(composer).g;
                            U1_2.b(unreadText, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 6, 0.0F, 2),
                                    badgeTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    badgeStyle, composer, 48, 0, 65528);
                            // This p(true) matches the U at the start of the badge. Both calls sit
                            // inside the same if, so they must stay together or the nesting goes
                            // out of balance when unread is zero.
                            composer.p(true);
                        }
                        // Closes, innermost first, the Q(1212110147) badge block, the trailing
                        // column's U, the row's U and the Q(-1279196783) opened for the item.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Reached only in the skip case tested above. Nothing is read from items,
                        // so the index is not checked against the list on this path.
                        composer.L();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The compact layout follows the same skip test and member search as the full one. It
            // emits only the avatar and a title text.
            default:
                {
                    z.c_2 itemScope = (z.c_2) scope;
                    int index = ((Number) indexArg).intValue();
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty = (changed & 6) == 0 ? (composer.f(itemScope) ? 4 : 2) | changed : changed;
                    if ((changed & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if ((dirty & 147) != 146 || !composer.x()) {
                        ChatEntity chatEntity = (ChatEntity) this.items.get(index);
                        composer.Q(-540604790);
                        Iterator it = chatEntity.getMemberIds().iterator();
                        // Stays null unless a non-group chat has another member with a known user.
                        // In that case the later null check turns it into "".
                        String userAvatarUrl = null;
                        Object member;
                        while (true) {
                            if (!it.hasNext()) {
                                member = null;
                                break;
                            } else {
                                member = it.next();
                                if (((Number) member).longValue() != this.repo.currentUserId) {
                                    break;
                                }
                            }
                        }
                        // first chat member that is not the current user
                        Number otherMemberId = (Long) member;
                        long currentUserId = this.repo.currentUserId;
                        Map users = this.users;
                        String chatTitle = ChatUiHelpers.getChatTitle(chatEntity, users, currentUserId);
                        d0.n_2 modifierCompanion = d0.n_2.a;
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        composer.Q(1368042325);
                        v5.c_2 onClick = this.onClick;
                        boolean clickChanged = composer.f(onClick) | composer.f(chatEntity);
                        Object rememberedClick = composer.G();
                        if (clickChanged || rememberedClick == R.l_2.a) {
                            // Flag 1 here, where the full layout passes 0. The reuse rule is the
                            // same: a new object is built only on the sentinel or when f reports a
                            // change in onClick or the chat.
                            rememberedClick = new ChatItemClickAction(onClick, chatEntity, 1);
                            composer.a0(rememberedClick);
                        }
                        v5.a_2 clickAction = (v5.a_2) rememberedClick;
                        composer.p(false);
                        d0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.a_2.d(fillElement, false, null, clickAction, 7), 16, 8);
                        d0.h_2 centerVertically = d0.b_2.l;
                        g0_2 rowPolicy = y.f0_2.b(y.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        h0_2 rowLocals = composer.m();
                        d0.q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
                        C0.i_2 nodeConstructor = C0.j.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        R.d_2.S(composer, rowPolicy, C0.j.f);
                        R.d_2.S(composer, rowLocals, C0.j.e);
                        C0.h_2 setKeyHash = C0.j.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                            composer.a0(Integer.valueOf(rowKeyHash));
                            composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
                        }
                        R.d_2.S(composer, rowMaterialized, C0.j.d);
                        long avatarSeed = ChatUiHelpers.avatarSeed(chatEntity, this.repo.currentUserId);
                        float avatarSize = 44;
                        String avatarUrl;
                        // Unlike the full layout, a missing other member does not fall back to the
                        // current user. It gives an empty avatar URL.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(chatEntity.type, "group")) {
                            avatarUrl = chatEntity.avatarUrl;
                        } else {
                            if (otherMemberId != null) {
                                UserEntity avatarUser = (UserEntity) users.get(otherMemberId.longValue());
                                if (avatarUser != null) {
                                    userAvatarUrl = avatarUser.avatarUrl;
                                }
                            }
                            avatarUrl = userAvatarUrl == null ? "" : userAvatarUrl;
                        }
                        // Online is always false in this layout, and the avatar size is 44, where
                        // the full layout passes 0.0F.
                        ChatUiHelpers.drawAvatarWithLabel(chatTitle, avatarSeed, avatarSize, false, avatarUrl, composer, 384, 8);
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 12));
                        U1_2.b(chatTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                ((X1_2) composer.k(Y1_2.a)).h, composer, 0, 3120, 55294);
                        // p(true) matches the row's U and p(false) matches the Q(-540604790)
                        // opened for the item.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.L();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
