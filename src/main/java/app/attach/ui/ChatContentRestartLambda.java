/*
 * Replays a ChatContent call for one repository and chat id. i(composer, flags) passes the stored
 * values and the composer, with the stored changed flags ORed with 1 and then passed through
 * R.d_2.W.
 */
package app.attach.ui;

public final class ChatContentRestartLambda implements v5.e_2 {
    public final long chatId;
    public final app.peng.photo.PengRepo repo;
    public final int changed;

    public ChatContentRestartLambda(app.peng.photo.PengRepo repo, long chatId, int changed) {
        this.repo = repo;
        this.chatId = chatId;
        this.changed = changed;
    }

    @Override // v5.e_2
    public final Object i(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = R.d_2.W(changed | 1);
        MessageComposablesKt.ChatContent(repo, this.chatId, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
