/*
 * Supplies the body passed to P.i_2.a by ScaffoldContentLambda. On each full run it reads the
 * chats holder and hands that list, the user map, repo and the onOpenChat callback to
 * ChatListOrEmptyState.
 */
package app.chat2;

import R.W_2;

import androidx.compose.foundation.layout.BoxScope;

import java.util.List;
import java.util.Map;

import app.peng.photo.PengRepo;

import app.chat.ChatScreensKt;

public final class RefreshContentLambda implements v5.f_2 {
	public final Map usersById;
	public final PengRepo repo;
	public final v5.c_2 onOpenChat;
	public final W_2 chats;

	public RefreshContentLambda(Map usersById, PengRepo repo, v5.c_2 onOpenChat, W_2 chats) {
		this.usersById = usersById;
		this.repo = repo;
		this.onOpenChat = onOpenChat;
		this.chats = chats;
	}

	@Override
	public final Object g(Object $this$PullToRefreshBox, Object $composer, Object $changed) {
		BoxScope boxScope = (BoxScope) $this$PullToRefreshBox;
		runtime.Composer composer = (runtime.Composer) $composer;
		int $changed2 = ((Number) $changed).intValue();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
		// With changed 16 the mask gives 16, so x() decides; with 17 it gives 17 and the list is
		// built.
		if (($changed2 & 0x11) == 16 && composer.x()) {
			composer.L();
		} else {
			List chatList = (List) chats.getValue();
			PengRepo repo = this.repo;
			// onOpenChat::a forwards each call to onOpenChat.a at the moment of the call.
			ChatScreensKt.ChatListOrEmptyState(chatList, usersById, repo, onOpenChat::a, composer, 0);
		}
		return kotlin.Unit.INSTANCE;
	}
}
