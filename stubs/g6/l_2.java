package g6;

/**
 * Stand-in for a class of the shrinker's merged helpers: I is Compose's rememberSaveable, which
 * remembers the value that init makes, made again when an input changes (nothing outlives the
 * composition, so the saver is unused); x(), y() and A() are material-icons' CallEnd, MicOff and
 * Reply (placeholders: the name stands for the picture).
 */
public final class l_2 {
    private static q0.f_2 callEnd;
    private static q0.f_2 micOff;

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

    public static q0.f_2 x() {
        if (callEnd == null) {
            callEnd = q0.e_2.placeholder("Filled.CallEnd");
        }
        return callEnd;
    }

    public static q0.f_2 y() {
        if (micOff == null) {
            micOff = q0.e_2.placeholder("Filled.MicOff");
        }
        return micOff;
    }

    public static q0.f_2 A() {
        return q0.e_2.placeholder("AutoMirrored.Filled.Reply");
    }
}
