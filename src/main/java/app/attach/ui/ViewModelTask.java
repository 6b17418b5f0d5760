/*
 * Runs one of three actions, picked by the kind each constructor sets. Kind 0 clears the selection
 * and sends a reaction. Kind 1 cuts a region out of a bitmap, using the current size, scale and
 * offset states, and gives a 512 by 512 copy to a Consumer. Kind 2 passes a
 * CroppedAvatarUploadJob, built from the repo, states and consumer, to H5.D_2.t with the scope.
 * The six Object fields change type by kind, so each branch casts them to match its constructor.
 */
package app.attach.ui;

import android.graphics.Bitmap;

import app.peng.data.MessageEntity;
import app.peng.photo.PengRepo;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;


import runtime.FloatStateRef;
import runtime.MutableStateRef;

import functions.Action;
import functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import tasks.CroppedAvatarUploadJob;

public final class ViewModelTask implements Action {
    /**
     * In kind 1, loadingState, resultState, scope and repository hold the size, scale, x offset
     * and y offset states; cropBitmap holds the Bitmap and photoUri the Consumer. In kind 2,
     * photoUri is the Consumer and cropBitmap the bitmap state.
     */
    public final Object cropBitmap;
    public final Object loadingState;
    public final Object photoUri;
    public final Object resultState;
    public final Object scope;
    public final Object repository;
    public final int kind;

    public ViewModelTask(CoroutineScope appScope, PengRepo photoRepo, MutableStateRef loadingState, Consumer consumer, MutableStateRef resultState, MutableStateRef bitmapState) {
        this.kind = 2;
        this.scope = appScope;
        this.repository = photoRepo;
        this.loadingState = loadingState;
        this.photoUri = consumer;
        this.resultState = resultState;
        this.cropBitmap = bitmapState;
    }

    /**
     * Kind 0 (a quick reaction): photoUri holds the message and cropBitmap holds the emoji passed to
     * sendReaction; loadingState holds the selection, which is cleared first.
     */
    public ViewModelTask(MessageEntity messageEntity, String emoji, MutableStateRef selectedState, CoroutineScope appScope, PengRepo photoRepo, MutableStateRef statusState) {
        this.kind = 0;
        this.photoUri = messageEntity;
        this.cropBitmap = emoji;
        this.loadingState = selectedState;
        this.scope = appScope;
        this.repository = photoRepo;
        this.resultState = statusState;
    }

    public ViewModelTask(Consumer consumer, Bitmap bitmap, FloatStateRef sizeState, FloatStateRef scaleState, FloatStateRef offsetXState, FloatStateRef offsetYState) {
        this.kind = 1;
        this.photoUri = consumer;
        this.cropBitmap = bitmap;
        this.loadingState = sizeState;
        this.resultState = scaleState;
        this.scope = offsetXState;
        this.repository = offsetYState;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Clears the selection (loadingState) before sendReaction runs.
                ((MutableStateRef) this.loadingState).setValue(null);
                MessageComposablesKt.sendReaction((CoroutineScope) this.scope, (PengRepo) this.repository, (MutableStateRef) this.resultState, (MessageEntity) this.photoUri, (String) this.cropBitmap);
                return Unit.INSTANCE;
            case 1:
                float size = ((FloatStateRef) this.loadingState).floatValue();
                float scale = ((FloatStateRef) this.resultState).floatValue();
                float offsetX = ((FloatStateRef) this.scope).floatValue();
                float offsetY = ((FloatStateRef) this.repository).floatValue();
                Bitmap bitmap = (Bitmap) this.cropBitmap;
                // The negated offset divided by scale gives a source pixel, clamped to the bitmap.
                // For example, offsetX -200 at scale 2 gives left 100, and any positive offset
                // gives 0.
                int left = kotlin.ranges.RangesKt.coerceIn((int) (-(offsetX / scale)), 0, bitmap.getWidth() - 1);
                int top = kotlin.ranges.RangesKt.coerceIn((int) (-(offsetY / scale)), 0, bitmap.getHeight() - 1);
                // side is the visible size in source pixels. For example, size 800 at scale 2
                // gives 400.
                int side = (int) (size / scale);
                // Width and height are each cut to what remains of the bitmap past left or top,
                // and raised to at least 1, so createBitmap stays inside the bitmap. For example,
                // a 300 px wide bitmap with left 100 and side 400 gives width 200. The two sizes
                // can differ.
                int width = Math.min(side, bitmap.getWidth() - left);
                if (width < 1) {
                    width = 1;
                }
                int height = Math.min(side, bitmap.getHeight() - top);
                if (height < 1) {
                    height = 1;
                }
                Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
                Intrinsics.checkNotNullExpressionValue(cropped, "createBitmap(...)");
                // Whatever the crop size, it is stretched to 512 by 512 with filtering, so a
                // non-square crop changes its aspect.
                Bitmap scaled = Bitmap.createScaledBitmap(cropped, 512, 512, true);
                Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
                ((Consumer) this.photoUri).accept(scaled);
                return Unit.INSTANCE;
            default:
                // The job gets the repo, the loading state, the consumer, the result state and the
                // bitmap state.
                H5.D_2.t((CoroutineScope) this.scope, null, null, new CroppedAvatarUploadJob((PengRepo) this.repository, (MutableStateRef) this.loadingState, (Consumer) this.photoUri, (MutableStateRef) this.resultState, (MutableStateRef) this.cropBitmap, null), 3);
                return Unit.INSTANCE;
        }
    }
}
