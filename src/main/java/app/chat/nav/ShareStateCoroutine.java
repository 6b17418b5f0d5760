package app.chat.nav;

import H5.A_2;

import R.e0_2;

import R2.D_2;

import i5.y_2;

import app.peng.photo.ImageUtils;
import app.peng.photo.Payload;

/**
 * Effect body for a pending share: it hands the payload to ImageUtils.instance, clears the state
 * and opens the "share" route.
 */
public final class ShareStateCoroutine extends o5.i_2 implements v5.e_2 {
    public final e0_2 shareState;
    public final D_2 navController;

    public ShareStateCoroutine(e0_2 shareState, D_2 navController, m5.c_2 continuation) {
        super(2, continuation);
        this.shareState = shareState;
        this.navController = navController;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Builds a new instance bound to the given continuation and runs it to the end; the body
        // never suspends.
        ShareStateCoroutine coroutine = (ShareStateCoroutine) p((A_2) scope, (m5.c_2) continuation);
        y_2 unit = y_2.a;
        coroutine.s(unit);
        return unit;
    }

    @Override
    public final m5.c_2 p(Object value, m5.c_2 continuation) {
        return new ShareStateCoroutine(shareState, navController, continuation);
    }

    @Override
    public final Object s(Object result) {
        n5.a_2 suspended = n5.a_2.COROUTINE_SUSPENDED;
        a.a_2.N(result);
        Payload payload = (Payload) this.shareState.getValue();
        if (payload != null) {
            e0_2 shareState = this.shareState;
            D_2 navController = this.navController;
            // The payload is copied into the static before the state is cleared, because after
            // clearing the state no longer holds it.
            ImageUtils.instance = payload;
            shareState.setValue(null);
            D_2.l(navController, "share", null, 6);
        }
        return y_2.a;
    }
}
