/*
 * Lays out the chat message list inside the padding it receives. g(padding, composer, flags)
 * derives a modifier from the padding, sets 12 and 8 as content padding, and hands these with
 * listState and a MessageListContent callback to j0.e_2.d. The callback receives every holder, the
 * scope, items, users, repository, listState and isGroup, in the same order this class's
 * constructor takes them, so the two argument lists can be checked side by side.
 */
package app.attach.ui;

import java.util.List;
import java.util.Map;

public final class PaddedContent implements v5.f_2 {
    public final z.u_2 listState;
    public final List items;
    public final app.peng.photo.PengRepo repo;
    public final boolean isGroup;
    public final Map users;
    public final R.W_2 chatState;
    public final M5.c_2 scope;
    public final R.W_2 viewerState;
    public final R.W_2 attachmentState;
    public final R.W_2 selectedMessageState;
    public final R.W_2 statusState;

    public PaddedContent(M5.c_2 scope, R.W_2 chatState, R.W_2 viewerState, R.W_2 attachmentState, R.W_2 selectedMessageState, R.W_2 statusState, List list, Map map, app.peng.photo.PengRepo repo, z.u_2 listState, boolean isGroup) {
        this.listState = listState;
        this.items = list;
        this.repo = repo;
        this.isGroup = isGroup;
        this.users = map;
        this.chatState = chatState;
        this.scope = scope;
        this.viewerState = viewerState;
        this.attachmentState = attachmentState;
        this.selectedMessageState = selectedMessageState;
        this.statusState = statusState;
    }

    @Override // v5.f_2
    public final Object g(Object obj, Object obj2, Object obj3) {
        y.a0_2 it = (y.a0_2) obj;
        runtime.Composer cmpsr = (runtime.Composer) obj2;
        int i = ((Number) obj3).intValue();
        // A null padding throws before any flag work.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "padding");
        // When neither bit of 6 is set, 4 or 2 is added, depending on cmpsr.f(padding). If the
        // result masked by 19 equals 18 and cmpsr.x() is true, only cmpsr.L() runs. Example: flags
        // 16 with f false give 18 and take that path; flags 0 with f true give 4 and draw.
        if ((i & 6) == 0) {
            i |= cmpsr.f(it) ? 4 : 2;
        }
        if ((i & 19) == 18 && cmpsr.x()) {
            cmpsr.L();
        } else {
            d0.q_2 listModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, it);
            float f2 = (float) 12;
            float f3 = (float) 8;
            // The first and third arguments are 12, the second and fourth are 8.
            y.b0_2 vPad = new y.b0_2(f2, f3, f2, f3);
            cmpsr.Q(-144220980);
            // The content callback is rebuilt only when items, repo, isGroup, users, the chat
            // state, the scope or listState change. The viewer, attachment, selection and status
            // holders are not checked, so replacing one of those keeps the old callback.
            boolean changed = cmpsr.h(this.items) | cmpsr.h(this.repo) | cmpsr.g(this.isGroup) | cmpsr.h(this.users);
            R.W_2 chatState = this.chatState;
            boolean changed_2 = changed | cmpsr.f(chatState);
            M5.c_2 scope = this.scope;
            boolean changed_3 = changed_2 | cmpsr.h(scope) | cmpsr.f(this.listState);
            Object remembered = cmpsr.G();
            // A new callback is built when any change check is true or cmpsr.G() returns R.l_2.a,
            // and it is then stored with cmpsr.a0.
            if (changed_3 || remembered == R.l_2.a) {
                List items = this.items;
                app.peng.photo.PengRepo repo = this.repo;
                z.u_2 listState = this.listState;
                boolean isGroup = this.isGroup;
                Map users = this.users;
                remembered = new MessageListContent(scope, chatState, this.viewerState, this.attachmentState, this.selectedMessageState, this.statusState, items, users, repo, listState, isGroup);
                cmpsr.a0(remembered);
            }
            v5.c_2 content = (v5.c_2) remembered;
            cmpsr.p(false);
            // The same listState goes here and into the content callback, so both work on one
            // instance.
            j0.e_2.d(listModifier, this.listState, vPad, false, null, null, null, false, content, cmpsr, 384, 248);
        }
        return kotlin.Unit.INSTANCE;
    }
}
