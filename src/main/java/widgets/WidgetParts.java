/*
 * Two static fields, each a Z.a_2 built once around a lambda. fabIcon's lambda renders the
 * Filled.Add icon with a content description. textButtonLabel's lambda also takes a scope and
 * draws its label through InfoDialog.text.
 */
package widgets;

/** The chat list's floating button icon (new chat) and the share dialog's close label. */
public final class WidgetParts {
    public static final Z.a_2 fabIcon = new Z.a_2(-1553431006, (v5.e_2) (composer, changed) -> {
        material.ActionIconButton.render("Filled.Add", "\u041d\u043e\u0432\u044b\u0439 \u0447\u0430\u0442", null, 0L,
                (runtime.Composer) composer, 48, 12);
        return kotlin.Unit.INSTANCE;
    }, false);
    public static final Z.a_2 textButtonLabel = new Z.a_2(1190314101, (v5.f_2) (scope, composer, changed) -> {
        material.InfoDialog.text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, (runtime.Composer) composer, 6, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }, false);

    private WidgetParts() {
    }
}
