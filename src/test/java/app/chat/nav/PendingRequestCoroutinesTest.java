/*
 * Runs each of the two coroutines that act on a pending request held in Compose snapshot state to
 * completion on the empty coroutine context. The navigator's graph holds the list, chat and share
 * routes. Each test then checks that the state was set back to null and that the back stack gained
 * the matching screen. The share case also checks that the same payload object ended up in
 * ImageUtils.pendingShare.
 */
package app.chat.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.navigation.NavGraphBuilder;

import app.peng.photo.ImageUtils;
import app.peng.photo.Payload;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import R2.D_2;

@RunWith(RobolectricTestRunner.class)
public class PendingRequestCoroutinesTest {
    /**
     * Each test builds its own navigator, so navigation in one test cannot leak into the other's
     * back stack.
     */
    private D_2 navigator() {
        NavGraphBuilder graph = new NavGraphBuilder("chats");
        v5.g_2 nothing = (scope, entry, composer, changed) -> null;
        graph.composable("chats", nothing);
        graph.composable("chat/{chatId}", nothing);
        graph.composable("share", nothing);
        D_2 nav = new D_2(null);
        nav.setGraph(graph);
        return nav;
    }

    @Test
    public void aPendingChatIsOpenedOnceAndCleared() {
        D_2 nav = navigator();
        SnapshotMutableStateImpl chatIdState = new SnapshotMutableStateImpl(42L, R.P_2.f);

        H5.D_2.x(EmptyCoroutineContext.INSTANCE, new ClearChatIdCoroutine(chatIdState, nav, null));

        assertNull(chatIdState.getValue());
        assertEquals(List.of("chats", "chat/{chatId}"), nav.backStackRoutes());
    }

    @Test
    public void aPendingShareIsHandedOnClearedAndOpensTheShareScreen() {
        D_2 nav = navigator();
        Payload payload = new Payload("hello", List.of(), List.of());
        SnapshotMutableStateImpl shareState = new SnapshotMutableStateImpl(payload, R.P_2.f);

        H5.D_2.x(EmptyCoroutineContext.INSTANCE, new ShareStateCoroutine(shareState, nav, null));

        assertSame(payload, ImageUtils.pendingShare);
        assertNull(shareState.getValue());
        assertEquals(List.of("chats", "share"), nav.backStackRoutes());
    }
}
