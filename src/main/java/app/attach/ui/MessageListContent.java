package app.attach.ui;

import app.peng.data.UserEntity;
import app.peng.photo.PengRepo;

import java.util.List;
import java.util.Map;

/**
 * Builds the lazy list: one item per entry of items, with keys and content types derived from that
 * same list.
 */
public final class MessageListContent implements v5.c_2 {
    public final List items;
    public final PengRepo repository;
    public final boolean compact;
    public final Map messagesById;
    public final M5.c_2 viewModel;
    public final z.u_2 listState;
    public final R.W_2 filterState;
    public final R.W_2 sortState;
    public final R.W_2 selectionState;
    public final R.W_2 expandedState;
    public final R.W_2 scrollState;

    /**
     * Argument order differs from field order. mutableState to mutableState5 become the filter,
     * sort, selection, expanded and scroll state, in that order. Swapping two of them changes
     * which holder each item sees, with no compile error.
     */
    public MessageListContent(M5.c_2 appScope, R.W_2 mutableState, R.W_2 mutableState2, R.W_2 mutableState3, R.W_2 mutableState4, R.W_2 mutableState5, List list, Map map, PengRepo repository, z.u_2 listState, boolean compact) {
        this.items = list;
        this.repository = repository;
        this.compact = compact;
        this.messagesById = map;
        this.viewModel = appScope;
        this.listState = listState;
        this.filterState = mutableState;
        this.sortState = mutableState2;
        this.selectionState = mutableState3;
        this.expandedState = mutableState4;
        this.scrollState = mutableState5;
    }

    @Override
    public final Object a(Object obj) {
        z.i_2 scope = (z.i_2) obj;
        H5.u_2 itemKey = new H5.u_2(9);
        List<MessageRow> list = this.items;
        // The count is read once per call. Keys, content types and item content all index this
        // same list, so the count must match it.
        int size = list.size();
        k0.n_2 keys = new k0.n_2(itemKey, 4, list);
        IndexAccessAction contentTypes = new IndexAccessAction(0, list);
        PengRepo repository2 = this.repository;
        M5.c_2 appScope2 = this.viewModel;
        R.W_2 filter = this.filterState;
        R.W_2 expanded = this.expandedState;
        R.W_2 scroll = this.scrollState;
        boolean compact2 = this.compact;
        Map<Long, UserEntity> map = this.messagesById;
        z.u_2 listState2 = this.listState;
        R.W_2 sort = this.sortState;
        R.W_2 selection = this.selectionState;
        // Every item's content captures the same repository, scope, list state and state holders.
        DateSeparatorList itemContent = new DateSeparatorList(list, list, repository2, compact2, map, appScope2, listState2, filter, sort, selection, expanded, scroll);
        scope.T(size, keys, contentTypes, new Z.a_2(-1091073711, itemContent, true));
        return i5.y_2.a;
    }
}
