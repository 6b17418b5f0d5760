package compose;

/** Stand-in: the same outline as composeext.GroupHelper under another name. */
public final class ComposerSteps {
    private ComposerSteps() {
    }

    public static Object endAndRemember(runtime.Composer composer, boolean isNode, int key) {
        return composeext.GroupHelper.endThenStartGroup(composer, isNode, key);
    }
}
