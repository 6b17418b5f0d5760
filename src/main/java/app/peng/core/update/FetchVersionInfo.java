/*
 * Fetches "/app/version.json" from a host through the installer's HTTP client and decodes it as
 * UpdateManager.VersionInfo with the protocol JSON settings. The result is returned only when its
 * versionCode is above 31, and null otherwise. i builds a fresh instance through create and runs
 * invokeSuspend, which does the whole request with no suspension point. The response is closed on
 * both the normal path and the error path.
 */
package app.peng.core.update;

import app.peng.core.ProtocolJsonKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.serialization.KSerializer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import app.peng.photo.UpdateInstaller;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FetchVersionInfo extends SuspendLambda implements v5.e_2 {
    public final UpdateInstaller installer;
    public final String host;

    public FetchVersionInfo(UpdateInstaller installer, String host, Continuation continuation) {
        // Arity 2 matches i, which takes the scope and the continuation.
        super(2, continuation);
        this.installer = installer;
        this.host = host;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((FetchVersionInfo) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance that carries over only the installer and the host.
        return new FetchVersionInfo(this.installer, this.host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Request.Builder requestBuilder = new Request.Builder();
        this.installer.getClass();
        requestBuilder.url(UpdateInstaller.toHttpUrl(this.host) + "/app/version.json");
        Request request = requestBuilder.build();
        Response response;
        try {
            // execute blocks the calling thread, and an IOException is rethrown as it is, without
            // wrapping.
            response = this.installer.getHttpClient().newCall(request).execute();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        UpdateManager.VersionInfo newerVersion = null;
        try {
            // A non-success status or a missing body yields null instead of an error.
            if (response.isSuccessful()) {
                kotlinx.serialization.json.Json json = ProtocolJsonKt.getProtocolJson();
                KSerializer serializer = UpdateManager.VersionInfo.Companion.serializer();
                ResponseBody body = response.body();
                if (body != null) {
                    // A malformed body throws here, and the catch below closes the response before
                    // rethrowing.
                    UpdateManager.VersionInfo versionInfo = (UpdateManager.VersionInfo) json.decodeFromString(serializer, body.string());
                    // Only a version code above 31 is reported.
                    newerVersion = versionInfo.versionCode > 31 ? versionInfo : null;
                }
            }
        } catch (Throwable th) {
            try {
                throw sneakyThrow(th);
            } finally {
                // closeFinally is given the pending throwable, so a failure while closing is added
                // as suppressed and does not replace it.
                kotlin.io.CloseableKt.closeFinally(response, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(response, null);
        // Null covers both no newer version and an unusable response, and callers cannot tell them
        // apart.
        return newerVersion;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves unchanged, and the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
