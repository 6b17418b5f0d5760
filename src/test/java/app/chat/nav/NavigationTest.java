/*
 * Checks the chat app's route changes on a navigator built over a four-route graph: the chat list
 * as start, a chat taking a long chatId argument, the new-chat screen and the share screen. Each
 * test starts from a fresh graph and compares the back stack's route list after ChatRouteNavigator
 * and NavigateAction are run, with their second constructor argument choosing the case.
 */
package app.chat.nav;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavGraphKt;
import androidx.navigation.NavType;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import R2.D_2;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private D_2 nav;

    @Before
    public void setUp() {
        NavGraphBuilder graph = new NavGraphBuilder("chats");
        // Every route renders nothing, because only the back stack is checked.
        v5.g_2 nothing = (scope, entry, composer, changed) -> null;
        graph.composable("chats", nothing);
        // The argument is typed as a long so that the entry's arguments can be read back with
        // getLong.
        graph.composable("chat/{chatId}", List.of(NavGraphKt.navArgument("chatId", argument -> {
            argument.setType(NavType.LongType);
            return kotlin.Unit.INSTANCE;
        })), nothing);
        graph.composable("new", nothing);
        graph.composable("share", nothing);
        nav = new D_2(null);
        nav.setGraph(graph);
    }

    @Test
    public void theChatListOpensAChatAndTheNewChatScreen() {
        new ChatRouteNavigator(nav, 0).a(42L);
        assertEquals(List.of("chats", "chat/{chatId}"), nav.backStackRoutes());
        assertEquals(42L, nav.currentEntry().g().getLong("chatId"));
        // After case 1 and then case 0, the expected stack is the list with the new-chat screen
        // above it, and the chat entry is gone.
        new NavigateAction(nav, 1).b();
        new NavigateAction(nav, 0).b();
        assertEquals(List.of("chats", "new"), nav.backStackRoutes());
    }

    @Test
    public void aChatOpenedFromContactsOrAShareGoesBackToTheList() {
        new NavigateAction(nav, 0).b();
        new ChatRouteNavigator(nav, 1).a(7L);
        assertEquals(List.of("chats", "chat/{chatId}"), nav.backStackRoutes());
        // With the share route passed beforehand, case 2 still ends with only the list under the
        // chat, and the entry holds the new id 8.
        D_2.l(nav, "share", null, 6);
        new ChatRouteNavigator(nav, 2).a(8L);
        assertEquals(List.of("chats", "chat/{chatId}"), nav.backStackRoutes());
        assertEquals(8L, nav.currentEntry().g().getLong("chatId"));
    }

    @Test
    public void backWithNothingToGoBackToFallsBackToTheList() {
        // Case 1 on a stack that holds only the start route leaves that route in place rather than
        // emptying the stack.
        new NavigateAction(nav, 1).b();
        assertEquals(List.of("chats"), nav.backStackRoutes());
        // Case 2 followed by case 1 also ends on the lone list.
        new NavigateAction(nav, 2).b();
        new NavigateAction(nav, 1).b();
        assertEquals(List.of("chats"), nav.backStackRoutes());
    }
}
