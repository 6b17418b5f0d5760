/*
 * Stores what it receives in a form set by kind. Kind 0 wraps one attachment as Pair(one-element
 * list, 0), and kinds 1 and 2 store the attachment or message as given. Every other kind writes
 * the Boolean into the c field of target. Kinds 0 to 2 reject a null argument before writing.
 */
package app.attach.ui;

import app.peng.core.proto.Attachment;

public final class StateSetAction implements v5.c_2 {
    /**
     * Not final: the no-argument constructor leaves it null with kind 3, so it must be assigned
     * before a call has any effect. While it is null, a() returns without writing.
     */
    public Object target;
    public final int kind;

    public StateSetAction() {
        kind = 3;
    }

    public StateSetAction(R.W_2 state, int i) {
        this.kind = i;
        this.target = state;
    }

    @Override // v5.c_2
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                Attachment attachment0 = (Attachment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachment0, "it");
                ((R.W_2) this.target).setValue(new kotlin.Pair(kotlin.collections.CollectionsKt.listOf(attachment0), 0));
                return kotlin.Unit.INSTANCE;
            case 1:
                Attachment attachment1 = (Attachment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachment1, "it");
                ((R.W_2) this.target).setValue(attachment1);
                return kotlin.Unit.INSTANCE;
            case 2:
                app.peng.data.MessageEntity msg = (app.peng.data.MessageEntity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "it");
                ((R.W_2) this.target).setValue(msg);
                return kotlin.Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                w0.t_2 target = (w0.t_2) this.target;
                if (target != null) {
                    target.c = booleanValue;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
