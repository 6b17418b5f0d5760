package app.attach.ui;

import kotlin.Unit;
import app.peng.data.MessageEntity;
import functions.Action;
import functions.Consumer;
import functions.Function2;
import runtime.Composer;
import runtime.FlowBuilder;

import java.util.Map;

/**
 * Recomposition lambda that calls SingleMessage again with every captured argument. The
 * composer arrives as p0. p1 is unboxed but not used.
 */
public final class SingleMessageRestartLambda implements Function2 {

    public final MessageEntity message;
    public final boolean isOwn;
    public final String senderName;
    public final boolean isRead;
    public final boolean isFirstInGroup;
    public final long currentUserId;
    public final Map users;
    public final Consumer onOpenViewer;
    public final Consumer onOpenAttachment;
    public final Action onSelect;
    public final Consumer onReaction;
    public final Consumer onReplyClick;
    public final int changed;
    public final int mask;

    public SingleMessageRestartLambda(MessageEntity message, boolean isOwn, String senderName, boolean isRead, boolean isFirstInGroup,
            long currentUserId, Map users, Consumer onOpenViewer, Consumer onOpenAttachment, Action onSelect, Consumer onReaction,
            Consumer onReplyClick, int changed, int mask) {
        this.message = message;
        this.isOwn = isOwn;
        this.senderName = senderName;
        this.isRead = isRead;
        this.isFirstInGroup = isFirstInGroup;
        this.currentUserId = currentUserId;
        this.users = users;
        this.onOpenViewer = onOpenViewer;
        this.onOpenAttachment = onOpenAttachment;
        this.onSelect = onSelect;
        this.onReaction = onReaction;
        this.onReplyClick = onReplyClick;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is always set on the captured flags before they are normalised. mask goes
        // through the same normalisation and is passed as the last flags argument.
        int updatedChanged = FlowBuilder.updateChangedFlags(this.changed | 1);
        MessageComposablesKt.SingleMessage(this.message, this.isOwn, this.senderName, this.isRead, this.isFirstInGroup, this.currentUserId, this.users, this.onOpenViewer, this.onOpenAttachment, this.onSelect, this.onReaction, this.onReplyClick, composer, updatedChanged, FlowBuilder.updateChangedFlags(this.mask));
        return Unit.INSTANCE;
    }
}
