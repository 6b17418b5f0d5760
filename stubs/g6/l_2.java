package g6;

/**
 * Stand-in: Compose's rememberSaveable under its shrunk name (I): remembers the value that init
 * makes, made again when an input changes. Nothing outlives the composition, so the saver is unused.
 */
public final class l_2 {
    private l_2() {
    }

    public static Object I(Object[] inputs, S3.f_2 saver, v5.a_2 init, runtime.Composer composer, int changed, int mask) {
        boolean changedInputs = false;
        for (Object input : inputs) {
            changedInputs |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (changedInputs || value == runtime.ComposerConstants.EMPTY) {
            value = init.b();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
