package app.chat.nav;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.peng.PengApp;

/**
 * Keeps the repository's foreground flag in step with the lifecycle: e sets it to true and g sets
 * it to false.
 */
public final class AppForegroundObserver implements DefaultLifecycleObserver {
    public final PengApp app;

    public AppForegroundObserver(PengApp app) {
        this.app = app;
    }

    @Override
    public final void e(LifecycleOwner owner) {
        // Only e checks the owner for null; g ignores the owner.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        app.getRepository().foreground = true;
    }

    @Override
    public final void g(LifecycleOwner owner) {
        app.getRepository().foreground = false;
    }
}
