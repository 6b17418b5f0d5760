package app.attach.ui;

/**
 * Sends the chosen emoji as a reaction. Kind decides how the target message is taken from the
 * row.
 */
public final class EmojiSelectAction implements v5.c_2 {
    public final int kind;
    public final MessageRow row;
    public final M5.c_2 scope;
    public final app.peng.photo.PengRepo repo;
    public final R.W_2 statusState;

    public EmojiSelectAction(MessageRow row, M5.c_2 scope, app.peng.photo.PengRepo repo, R.W_2 statusState, int kind) {
        this.kind = kind;
        this.row = row;
        this.scope = scope;
        this.repo = repo;
        this.statusState = statusState;
    }

    @Override // v5.c_2
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                String emoji = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emoji, "emoji");
                // Kind 0 requires the row to be a SingleValue; any other row type fails
                // this cast.
                app.peng.data.MessageEntity msg = ((SingleValue) this.row).message;
                MessageComposablesKt.sendReaction(this.scope, this.repo, this.statusState, msg, emoji);
                return kotlin.Unit.INSTANCE;
            default:
                String emoji2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emoji2, "emoji");
                // Every other kind requires an Album and reacts to one message picked from its
                // message list. The whole album gets no separate reaction.
                app.peng.data.MessageEntity msg2 = (app.peng.data.MessageEntity) kotlin.collections.CollectionsKt.first(((Album) this.row).messages);
                MessageComposablesKt.sendReaction(this.scope, this.repo, this.statusState, msg2, emoji2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
