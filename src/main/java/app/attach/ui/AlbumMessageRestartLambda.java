/*
 * Holds every argument of one AlbumMessage call and replays it. i(composer, flags) calls
 * MessageComposablesKt.AlbumMessage again with the stored messages, flags, ids, user map and
 * callbacks, plus the composer it is given. Both kind values take the same path, so kind changes
 * nothing here. The stored changed value is ORed with 1 and passed through R.d_2.W before the
 * call, so the value W receives always has its low bit set.
 */
package app.attach.ui;

import java.util.List;
import java.util.Map;

public final class AlbumMessageRestartLambda implements v5.e_2 {
    public final int kind;
    public final List messages;
    public final boolean isOwn;
    public final String senderName;
    public final boolean isRead;
    public final boolean isFirstInGroup;
    public final long currentUserId;
    public final Map users;
    public final v5.e_2 onOpenViewer;
    public final v5.c_2 onLongClick;
    public final v5.c_2 onReaction;
    /**
     * Flags taken at construction. i builds its flag value from this field alone; its own Integer
     * argument is only cast, and that cast throws for any other type.
     */
    public final int changed;

    public AlbumMessageRestartLambda(List messages, boolean isOwn, String senderName, boolean isRead, boolean isFirstInGroup,
            long currentUserId, Map users, v5.e_2 onOpenViewer, v5.c_2 onLongClick, v5.c_2 onReaction, int changed, int kind) {
        this.kind = kind;
        this.messages = messages;
        this.isOwn = isOwn;
        this.senderName = senderName;
        this.isRead = isRead;
        this.isFirstInGroup = isFirstInGroup;
        this.currentUserId = currentUserId;
        this.users = users;
        this.onOpenViewer = onOpenViewer;
        this.onLongClick = onLongClick;
        this.onReaction = onReaction;
        this.changed = changed;
    }

    @Override // v5.e_2
    public final Object i(Object obj, Object obj2) {
        int kind = this.kind;
        runtime.Composer composer = (runtime.Composer) obj;
        switch (kind) {
            case 0: {
                ((Integer) obj2).intValue();
                // Example: changed 0 becomes 1 and changed 12 becomes 13, while a value such as 7
                // that already has bit 1 stays 7.
                int updatedChanged = R.d_2.W(this.changed | 1);
                List messages = this.messages;
                v5.c_2 onLongClick = this.onLongClick;
                v5.c_2 onReaction = this.onReaction;
                MessageComposablesKt.AlbumMessage(messages, this.isOwn, this.senderName, this.isRead, this.isFirstInGroup,
                        this.currentUserId, this.users, this.onOpenViewer, onLongClick, onReaction, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                int updatedChanged = R.d_2.W(this.changed | 1);
                List messages = this.messages;
                v5.c_2 onLongClick = this.onLongClick;
                v5.c_2 onReaction = this.onReaction;
                MessageComposablesKt.AlbumMessage(messages, this.isOwn, this.senderName, this.isRead, this.isFirstInGroup,
                        this.currentUserId, this.users, this.onOpenViewer, onLongClick, onReaction, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
