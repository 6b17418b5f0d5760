/*
 * Draws the content of a TextButton row in one of two forms, picked by kind. Kind 0 shows an icon,
 * a spacer of 10 and a label chosen from the message's kind. Any other kind shows a single label
 * chosen by whether a string is null. Both forms skip their body when the composer allows it.
 */
package app.attach.ui;

import material.ActionIconButton;
import material.InfoDialog;

import runtime.Composer;

import kotlin.Unit;

import functions.ComposableLambda3;

import kotlin.jvm.internal.Intrinsics;

import app.peng.data.MessageEntity;

import icons.DBUtil;

import layout.RowScope;
import layout.Spacers;

import ui.Modifier;

public final class ButtonLabelComposable implements ComposableLambda3 {
    public final int kind;
    /**
     * For kind 0 this is a MessageEntity. For other kinds it is a String that may be null. The
     * casts in invoke depend on this.
     */
    public final Object label;

    public ButtonLabelComposable(int kind, Object label) {
        this.kind = kind;
        this.label = label;
    }

    @Override // functions.ComposableLambda3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // The body runs unless (changed & 17) equals 16 and the composer is skipping. For
                // example, changed 16 while skipping goes to skipToGroupEnd, but changed 17 always
                // draws, since 17 & 17 is 17.
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    ActionIconButton.show(DBUtil.getIcon(), null, null, 0L, composer, 48, 12);
                    Spacers.add(composer, androidx.compose.foundation.layout.c_2.l(Modifier.Companion, 10));
                    // Only a message whose kind equals "text" gets the short label. Any other
                    // kind, including null, gets the longer one.
                    InfoDialog.show(Intrinsics.areEqual(((MessageEntity) this.label).kind, "text") ? "Изменить" : "Изменить подпись", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope buttonScope = (RowScope) scopeArg;
                Composer buttonComposer = (Composer) composerArg;
                int buttonChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Uses the same skip test as kind 0.
                if ((buttonChanged & 17) != 16 || !buttonComposer.isSkipping()) {
                    // A non-null label string selects the first text, and null selects the second.
                    InfoDialog.show((String) this.label != null ? "Повторить" : "Обновить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonComposer, 0, 0, 131070);
                } else {
                    buttonComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
