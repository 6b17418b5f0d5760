/*
 * Collects booleans from a flow. A true value leads to a loadHistory call for $chatId with true as
 * the second argument, subject to the size check below.
 */
package app.attach.ui;

import app.peng.photo.PengRepo;

import java.util.List;

public final class LoadMoreTrigger implements kotlinx.coroutines.flow.FlowCollector {
    public final PengRepo $repository;
    public final long $chatId;
    public final R.W_2 $messagesState;

    public LoadMoreTrigger(PengRepo repository, long chatId, R.W_2 messagesState) {
        this.$repository = repository;
        this.$chatId = chatId;
        this.$messagesState = messagesState;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation cVar) {
        // A null element throws NullPointerException when unboxed.
        boolean triggered = (Boolean) obj;
        Object result = kotlin.Unit.INSTANCE;
        // Older history is requested only once at least 50 messages are loaded
        if (triggered && ((List) this.$messagesState.getValue()).size() >= 50) {
            Object loadResult = this.$repository.loadHistory(this.$chatId, true, cVar);
            // COROUTINE_SUSPENDED is passed up so the collector suspends too; any other result is
            // dropped and Unit is returned.
            if (loadResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = loadResult;
            }
        }
        return result;
    }
}
