/*
 * Calls one of three composables again with the arguments and flags saved at construction. Kind 0
 * calls ChatScreen.ChatContent, kind 1 calls AttachmentSheet, and any other kind calls
 * ImageCropDialog. The stored fields are untyped and cast in each branch, so the constructor's
 * argument order must match the target's parameter order. The flags passed on are the saved
 * changed with bit 1 set, run through R.d_2.W.
 */
package app.chat.nav;

import R.e0_2;
import runtime.Composer;

import android.graphics.Bitmap;

import app.attach.ui.AttachmentComposablesKt;

import app.chat.ChatScreensKt;

import java.util.List;

import app.peng.photo.PengRepo;

public final class ForwardingComposable implements v5.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds the caller's original changed, as ChatScreen stores it, not the flags computed inside
     * the call.
     */
    public final int changed;

    public ForwardingComposable(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object i(Object arg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) arg;
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0: {
                // A null changedArg throws NullPointerException here, as the intValue() calls do
                // in the other branches.
                changedValue.getClass();
                int flags = R.d_2.W(changed | 1);
                ChatScreen.ChatContent((PengRepo) this.first, (e0_2) second, (e0_2) third, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                changedValue.intValue();
                int flags = R.d_2.W(changed | 1);
                AttachmentComposablesKt.AttachmentSheet((List) this.first, (v5.a_2) second, (v5.c_2) third, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                changedValue.intValue();
                int flags = R.d_2.W(changed | 1);
                ChatScreensKt.ImageCropDialog((Bitmap) this.first, (v5.a_2) second, (v5.c_2) third, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
