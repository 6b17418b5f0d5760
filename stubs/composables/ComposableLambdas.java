package composables;

/** Stand-in: rememberComposableLambda under another name (Z.f_2.b). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Z.a_2 remember(int key, Object block, runtime.Composer composer) {
        return Z.f_2.b(key, block, composer);
    }
}
