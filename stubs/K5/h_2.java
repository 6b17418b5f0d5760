package K5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Bridge: kotlinx.coroutines' FlowCollector under its shrunk name; {@code e(value, cont)} is emit. */
public interface h_2 extends FlowCollector {
    Object e(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return e(value, continuation);
    }
}
