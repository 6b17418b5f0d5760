/*
 * Re-invokes either the reaction bar or the reply preview, chosen by kind. Kinds 0 and 1 take the
 * same path: extra is cast to a Map, content to a Consumer, and showReactions is called. Any other
 * kind casts extra to a String and content to an Action, then calls showReplyPreview. In each
 * branch p0 is the Composer and p1 is unboxed but ignored. Bit 0 is set on the captured flags
 * before FlowBuilder.updateChangedFlags normalises them.
 */
package app.attach.ui;

import kotlin.Function;
import kotlin.Unit;
import functions.Action;
import functions.Consumer;
import functions.Function2;
import runtime.Composer;
import runtime.FlowBuilder;

import java.util.Map;

public final class ReactionBarLambda implements Function2 {

    public final String title;
    public final long ownerId;
    public final Object extra;
    public final Function content;
    public final int flags;
    public final int kind;

    public ReactionBarLambda(String title, long ownerId, Object extra, Function content, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.ownerId = ownerId;
        this.extra = extra;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // kind must match the captured types; for example, kind 0 with a String extra fails with
        // ClassCastException at the Map cast.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int changed = FlowBuilder.updateChangedFlags(this.flags | 1);
                ChatComposablesKt.showReactions(this.title, this.ownerId, (Map) this.extra, (Consumer) this.content, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                int changed2 = FlowBuilder.updateChangedFlags(this.flags | 1);
                ChatComposablesKt.showReactions(this.title, this.ownerId, (Map) this.extra, (Consumer) this.content, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p0;
                ((Integer) p1).intValue();
                int changed3 = FlowBuilder.updateChangedFlags(this.flags | 1);
                ChatComposablesKt.showReplyPreview(this.title, this.ownerId, (String) this.extra, (Action) this.content, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
