/*
 * Draws the entry at one position of the message list. o() unpacks the list scope, index, composer
 * and flags, and may skip all work. Otherwise it compares the current row with the previous one to
 * decide the date header, sender label, grouping and read mark, then draws a SingleMessage or
 * AlbumMessage. Apart from reading chatState, the holders, scope and repository are only passed
 * into the callbacks built for each message. Each cmpsr.Q call is closed by a cmpsr.p(false) on
 * the same path, and any new branch has to keep that pairing.
 */
package app.attach.ui;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Content for one row of the message list. It draws a date header when the day changes, then the
 * single message or album at that index. Grouping, sender name and read state come from the row
 * before it.
 */
public final class MessageRowContent extends kotlin.jvm.internal.Lambda implements v5.g_2 {
    /**
     * Source of the row drawn at the given index.
     */
    public final List items;
    /**
     * Source of the previous row, and the list the reply scroll handler searches.
     */
    public final List rows;
    public final app.peng.photo.PengRepo repo;
    /**
     * Sender names are looked up only when this is true.
     */
    public final boolean isGroup;
    /**
     * Keyed by sender id. Lookups use a boxed Long, so entries keyed by any other type never
     * match.
     */
    public final Map users;
    public final M5.c_2 scope;
    public final z.u_2 listState;
    public final R.W_2 chatState;
    public final R.W_2 viewerState;
    public final R.W_2 attachmentState;
    public final R.W_2 selectedMessageState;
    public final R.W_2 statusState;

    public MessageRowContent(List list, List list2, app.peng.photo.PengRepo repo, boolean isGroup, Map map, M5.c_2 scope,
            z.u_2 listState, R.W_2 chatState, R.W_2 viewerState, R.W_2 attachmentState, R.W_2 selectedMessageState,
            R.W_2 statusState) {
        super(4);
        this.items = list;
        this.rows = list2;
        this.repo = repo;
        this.isGroup = isGroup;
        this.users = map;
        this.scope = scope;
        this.listState = listState;
        this.chatState = chatState;
        this.viewerState = viewerState;
        this.attachmentState = attachmentState;
        this.selectedMessageState = selectedMessageState;
        this.statusState = statusState;
    }

    @Override // v5.g_2
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        z.c_2 receiver = (z.c_2) obj;
        int index = ((Number) obj2).intValue();
        runtime.Composer cmpsr = (runtime.Composer) obj3;
        int i2 = ((Number) obj4).intValue();
        int dirty;
        // When neither bit of 6 is set in the incoming flags, 4 or 2 is added, depending on
        // cmpsr.f(receiver). Otherwise the incoming value is used as it is.
        if ((i2 & 6) == 0) {
            dirty = (cmpsr.f(receiver) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        // The same is done for bits 48 with cmpsr.d(index), adding 32 or 16. The skip path through
        // cmpsr.L() needs the result masked by 147 to equal 146, and cmpsr.x() to be true.
        // Example: incoming 128 with both checks false gives 128|2|16 = 146, so drawing is skipped
        // when x() is true. Incoming 0 gives 36, 34, 20 or 18, none of which has bit 128, so that
        // row is always drawn.
        if ((((i2 & 48) == 0 ? dirty | (cmpsr.d(index) ? 32 : 16) : dirty) & 147) == 146 && cmpsr.x()) {
            cmpsr.L();
        } else {
            // The row is read from items but the previous row from rows at index - 1. Both
            // lists must hold the same rows in the same order, or headers and grouping follow the
            // wrong neighbour.
            MessageRow row = (MessageRow) this.items.get(index);
            cmpsr.Q(1902783064);
            boolean isRead = true;
            List rows = this.rows;
            // A null result from j5.o_2.N counts as no previous row, which makes both isNewDay and
            // isFirstInGroup true.
            MessageRow previousRow = (MessageRow) j5.o_2.N(index - 1, rows);
            String senderName = null;
            app.peng.data.MessageEntity previousMessage;
            if (previousRow != null) {
                // The last message of the previous row is compared with the first message of this
                // row, so for albums the checks span the boundary between rows.
                previousMessage = previousRow.lastMessage();
            } else {
                previousMessage = null;
            }
            app.peng.data.MessageEntity msg = row.firstMessage();
            // A date header is shown when the previous message lies on another calendar day.
            boolean isNewDay;
            if (previousMessage != null) {
                long currentTime = msg.createdAt;
                // Calendar.getInstance uses the default time zone, so day boundaries follow that
                // zone. Example: 23:59 on 31 December and 00:01 on 1 January differ in YEAR and
                // count as a new day, while 09:00 and 21:00 on one date do not.
                Calendar previousDay = Calendar.getInstance();
                previousDay.setTimeInMillis(previousMessage.createdAt);
                Calendar currentDay = Calendar.getInstance();
                currentDay.setTimeInMillis(currentTime);
                if (previousDay.get(Calendar.YEAR) == currentDay.get(Calendar.YEAR)
                        && previousDay.get(Calendar.DAY_OF_YEAR) == currentDay.get(Calendar.DAY_OF_YEAR)) {
                    isNewDay = false;
                } else {
                    isNewDay = true;
                }
            } else {
                isNewDay = true;
            }
            cmpsr.Q(338478428);
            if (isNewDay) {
                // The header goes before the message, with flags 0, so it appears only above the
                // first message of each day in the list.
                MessageComposablesKt.DateSeparator(msg.createdAt, cmpsr, 0);
            }
            cmpsr.p(false);
            long senderId = msg.senderId;
            app.peng.photo.PengRepo repo = this.repo;
            // A message is the user's own when its sender id equals the repository's current user
            // id; own messages never get a sender name.
            boolean isOwn = senderId == repo.currentUserId;
            // senderName stays null for non-group chats, for own messages, and for senders that
            // have no entry in users.
            if (this.isGroup && !isOwn) {
                app.peng.data.UserEntity userEntity = (app.peng.data.UserEntity) this.users.get(senderId);
                if (userEntity != null) {
                    senderName = userEntity.name;
                }
            }
            boolean isFirstInGroup;
            // Grouping breaks on a change of sender or a new day. Example: two messages by sender
            // 7 on the same date make the second one not first, but the same pair on either side
            // of midnight makes both first.
            if (previousMessage != null && previousMessage.senderId == msg.senderId && !isNewDay) {
                isFirstInGroup = false;
            } else {
                isFirstInGroup = true;
            }
            // A row is read only when the chat is known, its last message has a server id, and
            // that id is not above the chat's peerReadId. With peerReadId 40, id 40 is read and 41 unread. A
            // message without a server id is always unread.
            app.peng.data.ChatEntity value = (app.peng.data.ChatEntity) this.chatState.getValue();
            if (value != null && row.lastMessage().serverId != null) {
                Long serverId = row.lastMessage().serverId;
                kotlin.jvm.internal.Intrinsics.checkNotNull(serverId);
                if (serverId > value.peerReadId) {
                    isRead = false;
                }
            } else {
                isRead = false;
            }
            // Only SingleValue and Album rows are drawn; the final else throws.
            boolean isSingle = row instanceof SingleValue;
            // Each value read with cmpsr.G() is compared with this, and a callback is created and
            // stored with cmpsr.a0 when they match or when a change check is true.
            Object companion = R.l_2.a;
            M5.c_2 scope = this.scope;
            R.W_2 statusState = this.statusState;
            R.W_2 selectedMessageState = this.selectedMessageState;
            R.W_2 viewerState = this.viewerState;
            if (isSingle) {
                cmpsr.Q(338496988);
                SingleValue singleValue = (SingleValue) row;
                long currentUserId = repo.currentUserId;
                cmpsr.Q(338507082);
                // Callbacks that capture only state holders are built once and reused. Those
                // capturing the row, scope, repository or list are rebuilt when any of those
                // change.
                Object rememberedViewer = cmpsr.G();
                if (rememberedViewer == companion) {
                    // Kind 0 puts a Pair of a one-element list holding the tapped attachment and
                    // position 0 into the viewer holder.
                    rememberedViewer = new StateSetAction(viewerState, 0);
                    cmpsr.a0(rememberedViewer);
                }
                v5.c_2 onOpenViewer = (v5.c_2) rememberedViewer;
                cmpsr.p(false);
                cmpsr.Q(338509251);
                Object rememberedAttachment = cmpsr.G();
                if (rememberedAttachment == companion) {
                    // Kind 1 puts the attachment itself into the attachment holder.
                    rememberedAttachment = new StateSetAction(this.attachmentState, 1);
                    cmpsr.a0(rememberedAttachment);
                }
                v5.c_2 onOpenAttachment = (v5.c_2) rememberedAttachment;
                cmpsr.p(false);
                cmpsr.Q(338511205);
                boolean changed = cmpsr.f(row);
                Object rememberedSelect = cmpsr.G();
                if (changed || rememberedSelect == companion) {
                    rememberedSelect = new SelectMessageAction(row, selectedMessageState);
                    cmpsr.a0(rememberedSelect);
                }
                v5.a_2 onSelect = (v5.a_2) rememberedSelect;
                cmpsr.p(false);
                cmpsr.Q(338513110);
                // The non-short-circuit | runs every check call on each pass, whatever earlier
                // ones return; || would skip the later calls.
                boolean reactionChanged = cmpsr.h(scope) | cmpsr.h(repo) | cmpsr.f(row);
                Object rememberedReaction = cmpsr.G();
                if (reactionChanged || rememberedReaction == companion) {
                    // Kind 0 takes the message from the SingleValue row.
                    EmojiSelectAction emojiAction = new EmojiSelectAction(row, scope, repo, statusState, 0);
                    cmpsr.a0(emojiAction);
                    rememberedReaction = emojiAction;
                }
                v5.c_2 onReaction = (v5.c_2) rememberedReaction;
                cmpsr.p(false);
                cmpsr.Q(338516154);
                boolean scrollChanged = cmpsr.h(rows) | cmpsr.h(scope);
                z.u_2 listState = this.listState;
                boolean scrollChanged2 = scrollChanged | cmpsr.f(listState);
                Object rememberedScroll = cmpsr.G();
                if (scrollChanged2 || rememberedScroll == companion) {
                    // The positions this handler finds come from rows, so that list must match
                    // the one shown through listState.
                    rememberedScroll = new MessageScrollHandler(rows, scope, listState);
                    cmpsr.a0(rememberedScroll);
                }
                v5.c_2 onReplyClick = (v5.c_2) rememberedScroll;
                cmpsr.p(false);
                MessageComposablesKt.SingleMessage(singleValue.message, isOwn, senderName, isRead, isFirstInGroup, currentUserId, this.users, onOpenViewer, onOpenAttachment, onSelect, onReaction, onReplyClick, cmpsr, 113246208, 0);
                cmpsr.p(false);
            } else if (row instanceof Album) {
                cmpsr.Q(338534048);
                Album album = (Album) row;
                long currentUserId = repo.currentUserId;
                cmpsr.Q(338544759);
                Object rememberedViewer = cmpsr.G();
                if (rememberedViewer == companion) {
                    rememberedViewer = new StatePairSetAction(viewerState, 6);
                    cmpsr.a0(rememberedViewer);
                }
                v5.e_2 onOpenViewer = (v5.e_2) rememberedViewer;
                cmpsr.p(false);
                cmpsr.Q(338547329);
                Object rememberedSelect = cmpsr.G();
                if (rememberedSelect == companion) {
                    // Kind 2 stores whichever message the album reports in the selection holder.
                    // Unlike the single-message path, this callback does not capture the row, so
                    // it is created only when the sentinel comes back.
                    rememberedSelect = new StateSetAction(selectedMessageState, 2);
                    cmpsr.a0(rememberedSelect);
                }
                v5.c_2 onLongClick = (v5.c_2) rememberedSelect;
                cmpsr.p(false);
                cmpsr.Q(338549122);
                boolean reactionChanged = cmpsr.h(scope) | cmpsr.h(repo) | cmpsr.f(row);
                Object rememberedReaction = cmpsr.G();
                if (reactionChanged || rememberedReaction == companion) {
                    // Kind 1 reacts to the album's first message; CollectionsKt.first throws
                    // NoSuchElementException when that list is empty.
                    EmojiSelectAction emojiAction = new EmojiSelectAction(row, scope, repo, statusState, 1);
                    cmpsr.a0(emojiAction);
                    rememberedReaction = emojiAction;
                }
                v5.c_2 onReaction = (v5.c_2) rememberedReaction;
                cmpsr.p(false);
                // Unlike SingleMessage, AlbumMessage receives no attachment or reply-scroll
                // callback.
                MessageComposablesKt.AlbumMessage(album.messages, isOwn, senderName, isRead, isFirstInGroup, currentUserId, this.users, onOpenViewer, onLongClick, onReaction, cmpsr, 113246208);
                cmpsr.p(false);
            } else {
                cmpsr.Q(338495874);
                cmpsr.p(false);
                // Any row type other than SingleValue or Album throws here.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Pairs with the first cmpsr.Q call of this branch.
            cmpsr.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
