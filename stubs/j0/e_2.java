package j0;

import kotlin.jvm.functions.Function1;

/** Stand-in: Compose's LazyColumn under its shrunk name, on the chat list's (widgets.ChatWidgets.chatList). */
public final class e_2 {
    private e_2() {
    }

    /**
     * Unlike Compose's LazyColumn, this only hands its arguments on to chatList.
     */
    public static void d(d0.q_2 modifier, z.u_2 state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Function1 content,
            runtime.Composer composer, int changed, int mask) {
        widgets.ChatWidgets.chatList(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, rows -> content.invoke((z.i_2) ((lazylist.ListScope) rows)::items), composer,
                changed, mask);
    }
}
