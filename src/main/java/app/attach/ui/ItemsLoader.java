package app.attach.ui;

import java.util.List;

/**
 * Callback for a newly chosen list of items. It clears the selection, then starts LoadItemsTask in
 * scope with that list, the chat id and both state holders.
 */
public final class ItemsLoader implements v5.c_2 {
    public final R.W_2 selectedItems;
    public final app.peng.photo.PengRepo repo;
    public final M5.c_2 scope;
    public final long chatId;
    public final R.W_2 progressState;
    public final R.W_2 resultState;

    public ItemsLoader(long chatId, M5.c_2 scope, R.W_2 selectedItems, R.W_2 progressState, R.W_2 resultState, app.peng.photo.PengRepo repo) {
        this.scope = scope;
        this.selectedItems = selectedItems;
        this.repo = repo;
        this.chatId = chatId;
        this.progressState = progressState;
        this.resultState = resultState;
    }

    @Override // v5.c_2
    public final Object a(Object obj) {
        List newItems = (List) obj;
        w5.k_2.f(newItems, "items");
        // The selection is cleared before the task is launched, so it is already empty when
        // loading starts.
        selectedItems.setValue(j5.x_2.a);
        H5.D_2.t(scope, null, null, new LoadItemsTask(newItems, repo, chatId, progressState, resultState, null), 3);
        return i5.y_2.a;
    }
}
