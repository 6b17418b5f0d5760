package app.attach.ui;

import android.content.Context;
import android.net.Uri;

import app.peng.photo.ImageDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import functions.Function2;

/**
 * Loads a bitmap for the item's uri using the given context, with 1536 passed to
 * loadBitmap.
 */
public final class LoadBitmapCoroutine extends SuspendLambda implements Function2 {
    public final Context $context;
    public final AttachmentItem item;

    public LoadBitmapCoroutine(Context context, Continuation continuation, AttachmentItem item) {
        super(2, continuation);
        this.$context = context;
        this.item = item;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance carrying the same context and item.
        return new LoadBitmapCoroutine(this.$context, continuation, this.item);
    }

    @Override // functions.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((LoadBitmapCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure handed in on resumption before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // The uri is read when the coroutine runs, not when it is created.
        Uri photoUri = this.item.uri;
        return ImageDecoder.loadBitmap(this.$context, photoUri, 1536);
    }
}
