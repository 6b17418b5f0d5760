/*
 * Runs a no-argument step on the stored controller, chosen by kind. Kind 0 passes "new" to D_2.l.
 * Kind 1 calls m() and passes "chats" when that returns false. Every other kind calls m() and
 * ignores its result.
 */
package app.chat.nav;

import R2.D_2;

public final class NavigateAction implements v5.a_2 {
    /**
     * Going by ChatDestinationContent, 0 is for a new chat, 1 for a chat's back action, 2 for
     * contacts and 3 for the launcher.
     */
    public final int kind;
    public final D_2 navController;

    public NavigateAction(D_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                D_2.l(this.navController, "new", null, 6);
                return kotlin.Unit.INSTANCE;
            case 1: {
                D_2 navController = this.navController;
                // Fall back to the chat list when there is nothing to go back to
                if (!navController.m()) {
                    D_2.l(navController, "chats", null, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                this.navController.m();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.navController.m();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
