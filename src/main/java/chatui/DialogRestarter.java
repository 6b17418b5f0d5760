/*
 * Holds a repository, a close callback and saved flags so that one of two dialogs can be drawn
 * again, with kind choosing which one.
 */
package chatui;

import app.chat.ChatScreensKt;
import app.peng.photo.PengRepo;

/** Restart lambda of the chat list's dialogs: kind 0 ShareDialog, kind 1 AboutDialog. */
public final class DialogRestarter implements functions.Function2 {
    public final PengRepo repo;
    public final v5.a_2 onClose;
    public final int changed;
    public final int kind;

    public DialogRestarter(PengRepo repo, v5.a_2 onClose, int changed, int kind) {
        this.repo = repo;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The saved flags get bit 0 set and pass through R.d_2.W; the incoming changedArg is not
        // used.
        int flags = R.d_2.W(changed | 1);
        if (kind == 0) {
            ChatScreensKt.ShareDialog(repo, onClose, (runtime.Composer) composer, flags);
        } else {
            ChatScreensKt.AboutDialog(repo, onClose, (runtime.Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
