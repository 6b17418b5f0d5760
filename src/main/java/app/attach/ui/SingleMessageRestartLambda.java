package app.attach.ui;

import base.Unit;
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
public final class ReactionRowContent implements Function2 {

    public final MessageEntity state;
    public final boolean selected;
    public final String label;
    public final boolean compact;
    public final boolean expanded;
    public final long reactionId;
    public final Map reactions;
    public final Consumer onToggle;
    public final Consumer onLongPress;
    public final Action onTap;
    public final Consumer onPick;
    public final Consumer onRemove;
    public final int flags;
    public final int maxVisible;

    public ReactionRowContent(MessageEntity state, boolean selected, String label, boolean compact, boolean expanded,
            long reactionId, Map reactions, Consumer onToggle, Consumer onLongPress, Action onTap, Consumer onPick,
            Consumer onRemove, int flags, int maxVisible) {
        this.state = state;
        this.selected = selected;
        this.label = label;
        this.compact = compact;
        this.expanded = expanded;
        this.reactionId = reactionId;
        this.reactions = reactions;
        this.onToggle = onToggle;
        this.onLongPress = onLongPress;
        this.onTap = onTap;
        this.onPick = onPick;
        this.onRemove = onRemove;
        this.flags = flags;
        this.maxVisible = maxVisible;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is always set on the captured flags before they are normalised. maxVisible goes
        // through the same normalisation and is passed as the last flags argument.
        int changed = FlowBuilder.updateChangedFlags(this.flags | 1);
        MessageComposablesKt.SingleMessage(this.state, this.selected, this.label, this.compact, this.expanded, this.reactionId, this.reactions, this.onToggle, this.onLongPress, this.onTap, this.onPick, this.onRemove, composer, changed, FlowBuilder.updateChangedFlags(this.maxVisible));
        return Unit.INSTANCE;
    }
}
