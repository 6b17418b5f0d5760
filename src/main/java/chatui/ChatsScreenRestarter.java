/*
 * Holds the arguments of one ChatsScreen call so that the screen can be drawn again with them.
 */
package chatui;

import app.chat.ChatScreensKt;
import app.peng.photo.PengRepo;

/** Restart lambda of ChatsScreen. */
public final class ChatsScreenRestarter implements functions.Function2 {
    public final PengRepo repo;
    public final v5.c_2 onOpenChat;
    public final v5.a_2 onNewChat;
    public final int changed;

    public ChatsScreenRestarter(PengRepo repo, v5.c_2 onOpenChat, v5.a_2 onNewChat, int changed) {
        this.repo = repo;
        this.onOpenChat = onOpenChat;
        this.onNewChat = onNewChat;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // ChatsScreen takes the flags first, and onNewChat before onOpenChat, unlike the order of
        // the fields.
        ChatScreensKt.ChatsScreen(R.d_2.W(changed | 1), (runtime.Composer) composer, repo, onNewChat, onOpenChat);
        return kotlin.Unit.INSTANCE;
    }
}
