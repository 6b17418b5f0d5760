/*
 * Content of one HorizontalPager page: reads the url of the Attachment at that page and shows it
 * with PhotoTile, passing a PageZoomCallback tied to the page index and the pager state.
 */
package app.attach.ui;

import app.peng.core.proto.Attachment;

import java.util.List;

public final class AttachmentPageContent implements v5.g_2 {
    public final List $attachments;
    public final B.e_2 $pagerState;
    public final R.W_2 $zoomedState$delegate;

    public AttachmentPageContent(List list, B.e_2 pagerState, R.W_2 zoomedState) {
        this.$attachments = list;
        this.$pagerState = pagerState;
        this.$zoomedState$delegate = zoomedState;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        B.E_2 pagerScope = (B.E_2) obj;
        int page = ((Number) obj2).intValue();
        runtime.Composer composer = (runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // page must be below $attachments.size().
        String str = ((Attachment) this.$attachments.get(page)).url;
        composer.Q(492576562);
        // The test starts from (changed & 112) ^ 48. For 0 it gives 48, which is above 32, so
        // composer.d(page) decides. For 16 it gives 32 and for 32 it gives 16, which skips that
        // check, and page then counts as changed only when changed & 48 is 32.
        boolean pageChanged = (changed & 112 ^ 48) > 32 && composer.d(page) || (changed & 48) == 32;
        B.e_2 pagerState = this.$pagerState;
        boolean invalid = pageChanged | composer.f(pagerState);
        Object objG = composer.G();
        if (invalid || objG == R.l_2.a) {
            objG = new PageZoomCallback(page, pagerState, this.$zoomedState$delegate);
            composer.a0(objG);
        }
        v5.c_2 callback = (v5.c_2) objG;
        composer.p(false);
        app.compose.util.ComposeUtilKt.PhotoTile(str, callback);
        return kotlin.Unit.INSTANCE;
    }
}
