package Z;

/** Stand-in: rememberComposableLambda under its shrunk name. */
public final class f_2 {
    private f_2() {
    }

    /** The lambda remembered at this point of the composition, holding block. */
    public static a_2 b(int key, Object block, runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == runtime.ComposerConstants.EMPTY) {
            remembered = new a_2(key, block, true);
            composer.updateRememberedValue(remembered);
        } else {
            ((a_2) remembered).update(block);
        }
        return (a_2) remembered;
    }
}
