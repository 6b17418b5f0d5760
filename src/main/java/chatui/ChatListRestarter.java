/*
 * Holds the arguments of one ChatListOrEmptyState call so that the list can be drawn again later
 * with the same items, users, repository and click handler.
 */
package chatui;

import app.chat.ChatScreensKt;
import app.peng.photo.PengRepo;

import java.util.List;
import java.util.Map;

/** Restart lambda of ChatListOrEmptyState. */
public final class ChatListRestarter implements functions.Function2 {
    public final List items;
    public final Map usersById;
    public final PengRepo repo;
    public final functions.Consumer onOpenChat;
    public final int changed;

    public ChatListRestarter(List items, Map usersById, PengRepo repo, functions.Consumer onOpenChat, int changed) {
        this.items = items;
        this.usersById = usersById;
        this.repo = repo;
        this.onOpenChat = onOpenChat;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The incoming changedArg is ignored; the saved flags, with bit 0 set by changed | 1, pass
        // through R.d_2.W instead.
        ChatScreensKt.ChatListOrEmptyState(items, usersById, repo, onOpenChat, (runtime.Composer) composer, R.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
