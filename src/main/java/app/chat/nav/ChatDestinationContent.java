/*
 * Renders one destination per instance, chosen by kind: 0 shows ChatsScreen, 1 shows a single chat
 * through showChatScreen, 2 shows ContactsScreen, and any other value shows ChatLauncher. Each
 * branch first checks the scope and entry arguments for null. It then builds or reuses callbacks
 * around the stored navController: NavigateAction objects for no-argument actions and
 * ChatRouteNavigator objects that open a chat from a Long id. Each callback is kept in a composer
 * slot and rebuilt only when composer.h(navController) returns true or the slot still holds the
 * l_2.a marker.
 */
package app.chat.nav;

import R.P_2;
import R.l_2;
import runtime.Composer;

import R2.D_2;

import android.os.BaseBundle;

import app.attach.ui.ChatComposablesKt;

import app.chat.ChatScreensKt;

import contacts.ContactsScreenKt;

import app.peng.photo.PengRepo;

import screens.ChatLauncherKt;

public final class ChatDestinationContent implements v5.g_2 {
    /**
     * 0, 1 and 2 select their own branches in o; 3 and every larger or negative value fall to the
     * ChatLauncher branch.
     */
    public final int kind;
    public final PengRepo repo;
    public final D_2 navController;

    public ChatDestinationContent(PengRepo repo, D_2 navController, int kind) {
        this.kind = kind;
        this.repo = repo;
        this.navController = navController;
    }

    /**
     * Returns kotlin.Unit from every branch, including kind 1 when nothing is shown.
     */
    @Override
    public final Object o(Object scope, Object entry, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                r.g_2 contentScope = (r.g_2) scope;
                R2.k_2 backStackEntry = (R2.k_2) entry;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentScope, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backStackEntry, "it");
                composer.Q(1888126842);
                D_2 navController = this.navController;
                boolean navChanged = composer.h(navController);
                Object rememberedOpen = composer.G();
                P_2 empty = l_2.a;
                // The object from composer.G() is reused unless navController changed or the slot
                // is empty; a new ChatRouteNavigator is stored with a0 so the next pass finds it
                // instead of allocating again.
                if (navChanged || rememberedOpen == empty) {
                    rememberedOpen = new ChatRouteNavigator(navController, 0);
                    composer.a0(rememberedOpen);
                }
                v5.c_2 onOpenChat = (v5.c_2) rememberedOpen;
                composer.p(false);
                composer.Q(1888128821);
                boolean navChangedAgain = composer.h(navController);
                Object rememberedNew = composer.G();
                if (navChangedAgain || rememberedNew == empty) {
                    rememberedNew = new NavigateAction(navController, 0);
                    composer.a0(rememberedNew);
                }
                v5.a_2 onNewChat = (v5.a_2) rememberedNew;
                composer.p(false);
                // ChatsScreen gets method references to b and a rather than the objects. New chat
                // runs NavigateAction kind 0, which passes "new" to D_2.l. Opening a chat runs
                // ChatRouteNavigator kind 0 with a Long id.
                ChatScreensKt.ChatsScreen(0, composer, repo, onNewChat::b, onOpenChat::a);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                r.g_2 contentScope = (r.g_2) scope;
                R2.k_2 backStackEntry = (R2.k_2) entry;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentScope, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backStackEntry, "entry");
                // The id comes from the entry's g() bundle. When g() is null, showChatScreen is
                // skipped and this destination shows nothing. A bundle without a "chatId" key
                // yields 0, as BaseBundle.getLong does for missing keys.
                BaseBundle bundle = backStackEntry.g();
                if (bundle != null) {
                    long chatId = bundle.getLong("chatId");
                    composer.Q(1888140948);
                    D_2 navController = this.navController;
                    boolean navChanged = composer.h(navController);
                    Object rememberedBack = composer.G();
                    if (navChanged || rememberedBack == l_2.a) {
                        // NavigateAction kind 1 calls m() and, only when that returns false,
                        // passes "chats" to D_2.l.
                        rememberedBack = new NavigateAction(navController, 1);
                        composer.a0(rememberedBack);
                    }
                    v5.a_2 onBack = (v5.a_2) rememberedBack;
                    composer.p(false);
                    ChatComposablesKt.showChatScreen(repo, chatId, onBack, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                r.g_2 contentScope = (r.g_2) scope;
                R2.k_2 backStackEntry = (R2.k_2) entry;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentScope, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backStackEntry, "it");
                composer.Q(1888148148);
                D_2 navController = this.navController;
                boolean navChanged = composer.h(navController);
                Object rememberedBack = composer.G();
                P_2 empty = l_2.a;
                if (navChanged || rememberedBack == empty) {
                    // Kind 2 of NavigateAction only calls m(), with no fallback route, unlike kind
                    // 1 used by the single chat.
                    rememberedBack = new NavigateAction(navController, 2);
                    composer.a0(rememberedBack);
                }
                v5.a_2 onBack = (v5.a_2) rememberedBack;
                composer.p(false);
                composer.Q(1888150109);
                boolean navChangedAgain = composer.h(navController);
                Object rememberedOpen = composer.G();
                if (navChangedAgain || rememberedOpen == empty) {
                    // ChatRouteNavigator kind 1 fills navigation options from an H_2 builder
                    // before passing the route, unlike kind 0 used by the chats list.
                    rememberedOpen = new ChatRouteNavigator(navController, 1);
                    composer.a0(rememberedOpen);
                }
                v5.c_2 onOpenChat = (v5.c_2) rememberedOpen;
                composer.p(false);
                ContactsScreenKt.ContactsScreen(0, composer, repo, onBack, onOpenChat);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                r.g_2 contentScope = (r.g_2) scope;
                R2.k_2 backStackEntry = (R2.k_2) entry;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentScope, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backStackEntry, "it");
                composer.Q(1888160916);
                D_2 navController = this.navController;
                boolean navChanged = composer.h(navController);
                Object rememberedBack = composer.G();
                P_2 empty = l_2.a;
                if (navChanged || rememberedBack == empty) {
                    rememberedBack = new NavigateAction(navController, 3);
                    composer.a0(rememberedBack);
                }
                v5.a_2 onBack = (v5.a_2) rememberedBack;
                composer.p(false);
                composer.Q(1888162877);
                boolean navChangedAgain = composer.h(navController);
                Object rememberedOpen = composer.G();
                if (navChangedAgain || rememberedOpen == empty) {
                    // Kind 2 runs the same option-building code as kind 1; only the kind number
                    // differs.
                    rememberedOpen = new ChatRouteNavigator(navController, 2);
                    composer.a0(rememberedOpen);
                }
                v5.c_2 onOpenChat = (v5.c_2) rememberedOpen;
                composer.p(false);
                ChatLauncherKt.ChatLauncher(0, composer, repo, onBack, onOpenChat);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
