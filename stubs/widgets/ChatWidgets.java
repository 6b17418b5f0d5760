package widgets;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for a class of the shrinker's merged helpers: chatList is Compose's LazyColumn. It
 * composes every row, each in a group keyed by the row's key; scrolling (the node's onValueChange)
 * only moves its state's first index, which the node shows as its value.
 */
public final class ChatWidgets {
    private ChatWidgets() {
    }

    private static final class Rows implements lazylist.ListScope {
        final ArrayList<Object[]> batches = new ArrayList<>();

        @Override
        public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
            batches.add(new Object[] {count, key, itemContent});
        }
    }

    public static void chatList(d0.q_2 modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, runtime.Composer composer, int changed, int mask) {
        C0.G_2 list = C0.G_2.start(composer, "List", modifier);
        if (state instanceof z.u_2) {
            list.value = ((z.u_2) state).getFirstVisibleItemIndex();
            list.onValueChange = index -> z.u_2.f((z.u_2) state, (Integer) index);
        }
        Rows rows = new Rows();
        content.invoke(rows);
        for (Object[] batch : rows.batches) {
            int count = (Integer) batch[0];
            Function1 key = (Function1) batch[1];
            Function4 itemContent = (Function4) batch[2];
            for (int index = 0; index < count; index++) {
                Object rowKey = key == null ? index : key.invoke(index);
                composer.startReplaceGroup(rowKey.hashCode());
                itemContent.invoke(z.c_2.INSTANCE, index, composer, 0);
                composer.end(false);
            }
        }
        composer.end(true);
    }
}
