/*
 * A composable lambda for the emoji button that reads the panelVisible state each time it runs, so
 * a state change shows up as an icon swap on the next recomposition.
 */
package app.attach.ui;

/** Kind 5: the emoji button's icon, the keyboard while the emoji panel is open, else the emoji face. */
public final class TopBarContent implements v5.e_2 {
    public final R.W_2 panelVisible;
    public final int kind;

    public TopBarContent(R.W_2 panelVisible, int kind) {
        this.panelVisible = panelVisible;
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        // Drawing is skipped only when the flags' low two bits equal 2 and the composer allows
        // skipping. For example, flags 6 give 6 & 3 = 2, while flags 7 give 3 and always redraw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else if ((Boolean) this.panelVisible.getValue()) {
            N.A0_2.a("Filled.Keyboard", "\u041a\u043b\u0430\u0432\u0438\u0430\u0442\u0443\u0440\u0430", null, 0L, composer, 48, 12);
        } else {
            N.A0_2.a("Outlined.EmojiEmotions", "\u042d\u043c\u043e\u0434\u0437\u0438", null, 0L, composer, 48, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
