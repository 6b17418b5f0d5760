/*
 * Turns a Long chat id into a route, built by w_2.e from the id and the string "chat/", and passes
 * it to D_2.l on the stored navController. Kind 0 passes no options. Kind 1 and every other kind
 * run identical code: an H_2 builder is set up by H_2.a, its fields are copied into the builder's
 * F_2, and the F_2's a() result goes to D_2.l.
 */
package app.chat.nav;

import A.w_2;

import R2.D_2;
import R2.F_2;
import R2.H_2;

public final class ChatRouteNavigator implements v5.c_2 {
    /**
     * Going by ChatDestinationContent, 0 is used by the chats list, 1 by contacts and 2 by the
     * launcher.
     */
    public final int kind;
    public final D_2 navController;

    public ChatRouteNavigator(D_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object a(Object arg) {
        int kind = this.kind;
        // The argument must be a Long; any other type fails this cast with ClassCastException.
        Long chatId = (Long) arg;
        switch (kind) {
            case 0: {
                String route = w_2.e(chatId, "chat/");
                D_2.l(this.navController, route, null, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String route = w_2.e(chatId, "chat/");
                D_2 navController = this.navController;
                navController.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
                H_2 builder = new H_2();
                // H_2.a sets the builder's fields. The lines below copy them in a fixed mapping:
                // builder.b to options.a and builder.c to options.b.
                H_2.a(builder);
                boolean singleTop = builder.b;
                F_2 options = builder.a;
                options.a = singleTop;
                options.b = builder.c;
                String popUpRoute = builder.e;
                // A non-null builder.e takes priority over builder.d. With e set, e goes to
                // options.d and options.c becomes -1. Otherwise builder.d goes to options.c and
                // options.d is cleared. options.e is false and options.f takes builder.f on both
                // paths.
                if (popUpRoute != null) {
                    boolean saveState = builder.f;
                    options.d = popUpRoute;
                    options.c = -1;
                    options.e = false;
                    options.f = saveState;
                } else {
                    int popUpId = builder.d;
                    boolean saveState = builder.f;
                    options.c = popUpId;
                    options.d = null;
                    options.e = false;
                    options.f = saveState;
                }
                // Passes options.a() with 4, where kind 0 passes null with 6.
                D_2.l(navController, route, options.a(), 4);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String route = w_2.e(chatId, "chat/");
                D_2 navController = this.navController;
                navController.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
                H_2 builder = new H_2();
                H_2.a(builder);
                boolean singleTop = builder.b;
                F_2 options = builder.a;
                options.a = singleTop;
                options.b = builder.c;
                String popUpRoute = builder.e;
                if (popUpRoute != null) {
                    boolean saveState = builder.f;
                    options.d = popUpRoute;
                    options.c = -1;
                    options.e = false;
                    options.f = saveState;
                } else {
                    int popUpId = builder.d;
                    boolean saveState = builder.f;
                    options.c = popUpId;
                    options.d = null;
                    options.e = false;
                    options.f = saveState;
                }
                D_2.l(navController, route, options.a(), 4);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
