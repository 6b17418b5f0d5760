/*
 * Two composable functions. AttachmentSheet maps its Uris to AttachmentItem objects and keeps five
 * values in state objects: the selected index, two boolean flags, the chosen colour and a
 * colour-dialog flag. It passes them to DrawScreenContent, and while the dialog flag is true it
 * also adds a colour dialog. AttachmentPreview draws one bitmap with a BitmapCropper as pointer
 * handler and a RendererAction as draw callback. Both functions build a dirty bit set from their
 * arguments before deciding whether to run their body.
 */
package app.attach.ui;

import N.v1_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.nav.ForwardingComposable;
import app.ui.RendererAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AttachmentComposablesKt {
    /**
     * Filled once in the static block with 20 entries; AttachmentSheet uses the first entry as the
     * starting colour.
     */
    public static final ArrayList colorPalette;

    static {
        // ARGB colour values, kept as ints
        Iterable argbValues = kotlin.collections.CollectionsKt.listOf(new Long[]{4293212469L, 4294675456L, 4294826037L, 4282622023L, 4278234305L,
                4280191205L, 4284364209L, 4292352864L, 4287458915L, 4283723386L, 4294967295L, 4290624957L, 4278190080L,
                4294963574L, 4289058471L, 4287679225L, 4294217649L, 4294954112L, 4291728344L, 4286630852L});
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(argbValues, 10));
        for (Iterator it = argbValues.iterator(); it.hasNext(); ) {
            // The narrowing cast keeps the low 32 bits, so values of 2^31 or more wrap to negative
            // ints, e.g. 4278190080L becomes 4278190080 - 4294967296 = -16777216.
            arrayList.add((int) ((Number) it.next()).longValue());
        }
        colorPalette = arrayList;
    }

    public static final void AttachmentPreview(final AttachmentItem attachmentItem, final Bitmap inputBitmap, final boolean drawEnabled, final int color, runtime.Composer composer, final int changed) {
        // Each parameter has two bits: attachmentItem mask 6, inputBitmap 48, drawEnabled 384,
        // color 3072. A pair already set in changed is kept. Otherwise the composer check sets the
        // upper bit (4, 32, 256, 2048) or the lower one (2, 16, 128, 1024).
        int dirty;
        composer.S(-1490038006);
        if ((changed & 6) == 0) {
            dirty = (composer.h(attachmentItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(inputBitmap) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(drawEnabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.d(color) ? 2048 : 1024;
        }
        // 1171 covers the four lower bits plus the bit of value 1, so equality with 1170 needs
        // every parameter at its lower bit and that bit clear, e.g. 2|16|128|1024 = 1170. Only
        // then is composer.x() asked, and true sends control to composer.L() instead of the body.
        if ((dirty & 1171) == 1170 && composer.x()) {
            composer.L();
        } else {
            d0.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c;
            Object[] pointerKeys = {drawEnabled, color, inputBitmap};
            composer.Q(353708628);
            boolean bitmapChanged = composer.h(inputBitmap);
            int drawEnabledBits = dirty & 896;
            // The cropper is rebuilt when color's bits equal 2048, when drawEnabled's bits equal
            // 256, or when the composer flags inputBitmap or attachmentItem. Mask 7168 also spans
            // 4096, so color bits 2048|4096 do not count.
            boolean cropperInvalid = (dirty & 7168) == 2048 | (bitmapChanged | drawEnabledBits == 256 | composer.h(attachmentItem));
            Object bitmapCropper = composer.G();
            R.P_2 empty = R.l_2.a;
            // Otherwise the value from composer.G() is reused. A new cropper is built and stored
            // through composer.a0 only on a change or when that value is R.l_2.a.
            if (cropperInvalid || bitmapCropper == empty) {
                BitmapCropper cropper = new BitmapCropper(drawEnabled, attachmentItem, color, inputBitmap);
                composer.a0(cropper);
                bitmapCropper = cropper;
            }
            kotlin.jvm.functions.Function2 pointerHandler = (kotlin.jvm.functions.Function2) bitmapCropper;
            composer.p(false);
            w0.h_2 pointerDefault = w0.v_2.a;
            d0.q_2 pointerModifier = fillModifier.e(new SuspendPointerInputElement(null, null, pointerKeys, pointerHandler, 3));
            composer.Q(353863003);
            // color is not part of this check, so a colour change alone keeps the existing
            // RendererAction.
            boolean rendererInvalid = composer.h(inputBitmap) | composer.h(attachmentItem) | drawEnabledBits == 256;
            Object objG = composer.G();
            if (rendererInvalid || objG == empty) {
                objG = new RendererAction(inputBitmap, attachmentItem, drawEnabled);
                composer.a0(objG);
            }
            v5.c_2 onDraw = (v5.c_2) objG;
            composer.p(false);
            j0.g_2.b(pointerModifier, onDraw, composer, 0);
        }
        // This runs after either branch. The lambda gets the caller's original changed value, not
        // dirty.
        R.l0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new PreviewRestartLambda(attachmentItem, inputBitmap, drawEnabled, color, changed);
        }
    }

    public static final void AttachmentSheet(final List uris, final v5.a_2 onCancel, final v5.c_2 onSend, runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uris, "uris");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSend, "onSend");
        composer.S(-379302494);
        int dirty = (changed & 6) == 0 ? (composer.h(uris) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.h(onCancel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onSend) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            final Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.Q(-569433663);
            // This uses composer.f rather than composer.h. The AttachmentItem list is rebuilt only
            // when that check reports a change; otherwise the cached list is reused.
            boolean urisChanged = composer.f(uris);
            Object objG = composer.G();
            R.P_2 empty = R.l_2.a;
            if (urisChanged || objG == empty) {
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(uris, 10));
                objG = arrayList;
                for (Uri uri : (List<Uri>) uris) {
                    arrayList.add(new AttachmentItem(uri));
                }
                composer.a0(objG);
            }
            List attachmentItems = (List) objG;
            // This state and the four after it are created only when the value for their key is
            // R.l_2.a, never because an argument changed.
            Object objG1 = A.w_2.c(composer, false, -569431783);
            if (objG1 == empty) {
                objG1 = R.d_2.K(0);
                composer.a0(objG1);
            }
            R.a0_2 selectedImageIndex = (R.a0_2) objG1;
            Object objG2 = A.w_2.c(composer, false, -569430246);
            R.P_2 statePolicy = R.P_2.f;
            if (objG2 == empty) {
                objG2 = R.d_2.L(Boolean.FALSE, statePolicy);
                composer.a0(objG2);
            }
            R.W_2 hdEnabled = (R.W_2) objG2;
            Object objG3 = A.w_2.c(composer, false, -569428486);
            if (objG3 == empty) {
                objG3 = R.d_2.L(Boolean.FALSE, statePolicy);
                composer.a0(objG3);
            }
            R.W_2 drawMode = (R.W_2) objG3;
            Object objG4 = A.w_2.c(composer, false, -569426809);
            if (objG4 == empty) {
                objG4 = R.d_2.K(((Number) kotlin.collections.CollectionsKt.first(colorPalette)).intValue());
                composer.a0(objG4);
            }
            R.a0_2 selectedColor = (R.a0_2) objG4;
            Object objG5 = A.w_2.c(composer, false, -569424550);
            if (objG5 == empty) {
                objG5 = R.d_2.L(Boolean.FALSE, statePolicy);
                composer.a0(objG5);
            }
            final R.W_2 colorDialogVisible = (R.W_2) objG5;
            composer.p(false);
            // selectedImageIndex starts at 0, so uris must hold at least one Uri; with an empty
            // list, get(0) throws IndexOutOfBoundsException.
            AttachmentItem attachmentItem = (AttachmentItem) attachmentItems.get(selectedImageIndex.j());
            composer.Q(-569418984);
            boolean loaderInvalid = composer.h(attachmentItem) | composer.h(context);
            Object objG6 = composer.G();
            if (loaderInvalid || objG6 == empty) {
                objG6 = new BitmapLoader(context, attachmentItem);
                composer.a0(objG6);
            }
            kotlin.jvm.functions.Function2 bitmapLoader = (kotlin.jvm.functions.Function2) objG6;
            composer.p(false);
            R.d_2.e(composer, attachmentItem, bitmapLoader);
            // (dirty >> 3 & 14) moves onCancel's pair from 16/32 down to 2/4, e.g. 32 becomes 4,
            // for the callee's first parameter; 432 is ORed in as fixed bits.
            D5.l_2.a(onCancel, new b1.r_2(),
                    Z.f_2.b(938241067, new DrawScreenContent(onCancel, attachmentItems, selectedImageIndex, hdEnabled, attachmentItem, drawMode, selectedColor, colorDialogVisible, onSend, 1), composer), composer,
                    (dirty >> 3 & 14) | 432);
            if ((Boolean) colorDialogVisible.getValue()) {
                composer.Q(-569201617);
                Object objG7 = composer.G();
                if (objG7 == empty) {
                    objG7 = new StateResetAction(colorDialogVisible, 16);
                    composer.a0(objG7);
                }
                v5.a_2 onDismiss = (v5.a_2) objG7;
                composer.p(false);
                v1_2.a(onDismiss, Z.f_2.b(-1129551057, new StateComposable(colorDialogVisible, 9), composer), null, null, null, AttachmentComposableSingletons.dialogTitle,
                        Z.f_2.b(-2056916940, new MediaScreenContent(selectedColor, 0, colorDialogVisible), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526,
                        0, 16284);
            }
        }
        R.l0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ForwardingComposable(uris, onCancel, onSend, changed, 1);
        }
    }
}
