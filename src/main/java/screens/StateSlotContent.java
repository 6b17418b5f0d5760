package screens;

import material.InfoDialog;
import material.MaterialUi;
import material.TextFields;

import runtime.MutableStateRef;

/**
 * Dialog slots of the chat list that work on one state. Kinds 10 and 11: the OK button, which
 * clears the state (closing its dialog). Kind 12: the Cancel button, which clears it too. Kind 13:
 * the name field, bound to the state. Kind 14: the state's text (the link), or a wait line while it
 * is null.
 */
public final class StateSlotContent implements functions.Function2 {
    public final MutableStateRef state;
    public final int kind;

    public StateSlotContent(MutableStateRef state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 13:
                kotlin.jvm.functions.Function1 onValueChange = text -> {
                    state.setValue(text);
                    return kotlin.Unit.INSTANCE;
                };
                TextFields.outlined((String) state.getValue(), onValueChange, null, "Имя", true, composer);
                break;
            case 14:
                String link = (String) state.getValue();
                InfoDialog.text(link != null ? link : "Получаем ссылку…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
                break;
            default:
                String label = kind == 12 ? "Отмена" : "OK";
                kotlin.jvm.functions.Function0 onClick = () -> {
                    state.setValue(null);
                    return kotlin.Unit.INSTANCE;
                };
                kotlin.jvm.functions.Function3 content = (scope, c, changed) -> {
                    InfoDialog.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (runtime.Composer) c, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                };
                MaterialUi.textButton(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
