package app.chat2;

import R.W_2;

import androidx.compose.foundation.layout.BoxScope;

import java.util.List;
import java.util.Map;

import app.peng.photo.PengRepo;

import app.chat.ChatScreensKt;

public final class RefreshContentLambda implements v5.f_2 {
	public final Map items;
	public final PengRepo repo;
	public final v5.c_2 onRefresh;
	public final W_2 listState;

	public RefreshContentLambda(Map map, PengRepo repo, v5.c_2 consumer, W_2 mutableStateRef) {
		this.items = map;
		this.repo = repo;
		this.onRefresh = consumer;
		this.listState = mutableStateRef;
	}

	@Override
	public final Object g(Object $this$PullToRefreshBox, Object $composer, Object $changed) {
		BoxScope boxScope = (BoxScope) $this$PullToRefreshBox;
		R.p_2 composer = (R.p_2) $composer;
		int $changed2 = ((Number) $changed).intValue();
		w5.k_2.f(boxScope, "$this$PullToRefreshBox");
		// The body is bypassed only when bit 4 is the only one of bits 0x11 that is set and
		// composer.x() holds.
		if (($changed2 & 0x11) == 16 && composer.x()) {
			composer.L();
		} else {
			// Read on every run that is not bypassed. The cast accepts any List and also null, and
			// either is handed on unchanged.
			List value = (List) listState.getValue();
			PengRepo repo = this.repo;
			ChatScreensKt.ChatListOrEmptyState(value, items, repo, onRefresh::a, composer, 0);
		}
		return i5.y_2.a;
	}
}
