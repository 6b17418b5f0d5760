/*
 * Four composable branches that differ only in where the text comes from; each checks the skip
 * condition, then calls InfoDialog.render with the same fixed arguments. p0 is the Composer and p1
 * the changed-flags number from the caller.
 */
package app.attach.ui;

import material.InfoDialog;

/**
 * Content lambda that shows text through InfoDialog.render. Ids 0, 1 and 2 expect a String. Any
 * other id expects a callstate.VideoQuality and shows its title.
 */
public final class TextContent implements functions.Function2 {
    /**
     * Ids 0 to 2 take the String branches; every other value falls to default.
     */
    public final int id;
    /**
     * Captured once and read on every recomposition; its cast happens at render time, not in the
     * constructor.
     */
    public final Object text;

    /**
     * i becomes id and obj the text; the mapping is fixed for the object's life.
     */
    public TextContent(int i, Object obj) {
        this.id = i;
        this.text = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.id) {
            case 0: {
                // p0 must be the active Composer, or the cast throws.
                runtime.Composer composer = (runtime.Composer) p0;
                // Only the low two bits of the flags are tested.
                int i = ((Number) p1).intValue();

                // Low bits equal to 2, together with a composer that allows skipping, mean nothing
                // is rendered this pass; skipToGroupEnd keeps the earlier output.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every argument except the text and composer is null, zero or false, and the
                    // list is identical in all four branches, so an edit here must be repeated in
                    // each branch to keep them alike.
                    InfoDialog.render(
                            (String) this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                // Unit is returned whether rendering ran or was skipped.
                return kotlin.Unit.INSTANCE;
            }
            // Same steps as id 0, with the same String cast.
            case 1: {
                runtime.Composer composer = (runtime.Composer) p0;
                int i = ((Number) p1).intValue();

                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    InfoDialog.render(
                            (String) this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                return kotlin.Unit.INSTANCE;
            }
            // Also identical to id 0.
            case 2: {
                runtime.Composer composer = (runtime.Composer) p0;
                int i = ((Number) p1).intValue();

                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    InfoDialog.render(
                            (String) this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                return kotlin.Unit.INSTANCE;
            }
            // Same skip check as the other branches; only the source of the text changes.
            default: {
                // The text is the title field of the captured VideoQuality rather than the
                // captured value itself.
                runtime.Composer composer = (runtime.Composer) p0;
                int i = ((Number) p1).intValue();

                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Throws ClassCastException if text is not a VideoQuality.
                    InfoDialog.render(
                            ((callstate.VideoQuality) this.text).title,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
