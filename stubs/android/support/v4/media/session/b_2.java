package android.support.v4.media.session;

/**
 * Stand-in for a class of the shrinker's merged helpers (relocated into this package): I() is
 * material-icons' Videocam (a placeholder: the name stands for the picture); b and c are the
 * caches of the ArrowForward and AttachFile icons that their caller builds; c(...) is foundation's
 * HorizontalPager: a node for the pager (enabled = user scrolling allowed) that composes the
 * current page (nothing swipes here; the state's page is the one shown).
 */
public final class b_2 {
    public static pathdata.ImageVector b;
    public static pathdata.ImageVector c;
    private static q0.f_2 videocam;

    private b_2() {
    }

    public static q0.f_2 I() {
        if (videocam == null) {
            videocam = q0.e_2.placeholder("Filled.Videocam");
        }
        return videocam;
    }

    public static void c(float pageSpacing, int beyondViewportPageCount, int changed, int changed1, B.e_2 state,
            Object contentPadding, runtime.Composer composer, composable.ComposableLambda pageContent, Object pageSize,
            d0.q_2 modifier, Object flingBehavior, Object verticalAlignment, Object key, Object pageNestedScrollConnection,
            Object snapPosition, boolean userScrollEnabled, boolean reverseLayout) {
        C0.G_2 node = C0.G_2.start(composer, "Pager", modifier);
        node.value = state;
        node.enabled = userScrollEnabled;
        int page = state.j();
        composer.startReplaceGroup(page);
        pageContent.o(B.E_2.INSTANCE, page, composer, 0);
        composer.end(false);
        composer.end(true);
    }
}
