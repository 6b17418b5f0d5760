/*
 * Feeds a chat's message list to a lazy list scope, one item per entry in items, with keys and
 * content types derived from the same list. Each row is drawn by MessageRowContent, which receives
 * every field of this class.
 */
package app.attach.ui;

import app.peng.photo.PengRepo;

import java.util.List;
import java.util.Map;

public final class MessageListContent implements v5.c_2 {
    public final List items;
    public final PengRepo repository;
    public final boolean isGroup;
    public final Map users;
    public final M5.c_2 scope;
    public final z.u_2 listState;
    public final R.W_2 chatState;
    public final R.W_2 viewerState;
    public final R.W_2 attachmentState;
    public final R.W_2 selectedMessageState;
    public final R.W_2 statusState;

    /**
     * Argument order differs from field order. The five state holders are the chat, viewer,
     * attachment, selected-message and status state, in that order. Swapping two of them changes
     * which holder each item sees, with no compile error.
     */
    public MessageListContent(M5.c_2 scope, R.W_2 chatState, R.W_2 viewerState, R.W_2 attachmentState, R.W_2 selectedMessageState, R.W_2 statusState, List list, Map users, PengRepo repository, z.u_2 listState, boolean isGroup) {
        this.items = list;
        this.repository = repository;
        this.isGroup = isGroup;
        this.users = users;
        this.scope = scope;
        this.listState = listState;
        this.chatState = chatState;
        this.viewerState = viewerState;
        this.attachmentState = attachmentState;
        this.selectedMessageState = selectedMessageState;
        this.statusState = statusState;
    }

    @Override
    public final Object a(Object obj) {
        z.i_2 scope = (z.i_2) obj;
        H5.u_2 itemKey = new H5.u_2(9);
        List<MessageRow> list = this.items;
        int size = list.size();
        k0.n_2 keys = new k0.n_2(itemKey, 4, list);
        IndexAccessAction contentTypes = new IndexAccessAction(0, list);
        // list is passed twice. isGroup, users, scope, listState and the five holders reach every
        // row unchanged.
        MessageRowContent itemContent = new MessageRowContent(list, list, this.repository, this.isGroup, this.users, this.scope, this.listState, this.chatState, this.viewerState, this.attachmentState, this.selectedMessageState, this.statusState);
        scope.T(size, keys, contentTypes, new Z.a_2(-1091073711, itemContent, true));
        return kotlin.Unit.INSTANCE;
    }
}
