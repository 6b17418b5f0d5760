package lazylist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Stand-in: Compose's LazyListScope under another name: the receiver of a lazy list's content. */
public interface ListScope {
    /** count rows; key and contentType map an index (either may be null); itemContent is (LazyItemScope, index, composer, changed). */
    void items(int count, Function1 key, Function1 contentType, Function4 itemContent);
}
