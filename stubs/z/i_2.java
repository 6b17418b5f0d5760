package z;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Stand-in: Compose's LazyListScope under its shrunk name; T is items(count, key, contentType, itemContent). */
public interface i_2 extends lazylist.ListScope {
    default void T(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items(count, key, contentType, itemContent);
    }
}
