package e;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: activity-compose's ManagedActivityResultLauncher under its shrunk name; T(input) is
 * launch. It launches through its activity (androidx.activity.ComponentActivity) and hands the answer to the latest callback.
 */
public final class f_2 implements activityresult.ResultLauncher, runtime.Composer.RememberObserver {
    final androidx.activity.ComponentActivity owner;
    public h.a_2 contract;
    Function1 onResult;

    f_2(androidx.activity.ComponentActivity owner, h.a_2 contract, Function1 onResult) {
        this.owner = owner;
        this.contract = contract;
        this.onResult = onResult;
    }

    public void T(Object input) {
        launch(input);
    }

    @Override
    public void launch(Object input) {
        owner.launch(this, input);
    }

    /** Gives the contract's result to the callback. */
    public void deliver(Object result) {
        onResult.invoke(result);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        owner.unregister(this);
    }

    /** rememberLauncherForActivityResult: the launcher remembered here, with the latest contract and callback. */
    public static f_2 remember(h.a_2 contract, Function1 onResult, runtime.Composer composer) {
        // Unlike activity-compose, which reads LocalActivityResultRegistryOwner, this stub unwraps
        // the composition's Context until it reaches a ComponentActivity. It makes a new launcher
        // only when none is remembered or the activity has changed.
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        while (!(context instanceof androidx.activity.ComponentActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof androidx.activity.ComponentActivity)) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        composer.startReplaceGroup(-1408504823);
        Object remembered = composer.rememberedValue();
        if (remembered == runtime.ComposerConstants.EMPTY || ((f_2) remembered).owner != context) {
            remembered = new f_2((androidx.activity.ComponentActivity) context, contract, onResult);
            composer.updateRememberedValue(remembered);
        }
        f_2 launcher = (f_2) remembered;
        launcher.contract = contract;
        launcher.onResult = onResult;
        composer.end(false);
        return launcher;
    }
}
