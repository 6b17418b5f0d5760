package permissions;

/** A permission request's result callback; kind 9 (the notification permission) ignores the answer. */
public final class PermissionResultCallback implements functions.Consumer {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        return kotlin.Unit.INSTANCE;
    }
}
