package screens;

import content.ContentModel;

/**
 * The screen of a ContentModel, under the name ComposableActionWithContext's default kind calls.
 * Nothing shows it, so it composes nothing.
 */
public final class ContentScreens {
    private ContentScreens() {
    }

    public static void Content(ContentModel model, runtime.Composer composer, int changed) {
    }
}
