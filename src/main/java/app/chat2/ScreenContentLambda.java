/*
 * Emits one of two pieces of UI, chosen by the mode field that each constructor fixes. Mode 1
 * passes a cached MenuVisibilityAction to v1_2.c, then calls N.n_2.a with the value read from
 * expandedState, a second cached action, and a freshly built mode 0 instance as its content. Mode
 * 0 emits six N.n_2.b items, each pairing a ScreenComposables label and icon with a cached action.
 * Every action built here receives the same expandedState holder.
 */
package app.chat2;

import N.v1_2;

import R.P_2;
import R.W_2;

import android.content.Context;

import app.peng.photo.PengRepo;

import app.attach.ui.ActionDispatcher;
import app.attach.ui.AvatarActionTask;
import app.attach.ui.ClearAndEnableAction;

import y.h0_2;

public final class ScreenContentLambda implements v5.f_2 {
	// 0: dropdown menu items, 1: top app bar actions
	public final int mode;
	public final W_2 expandedState;
	public final PengRepo repo;
	public final M5.c_2 scope;
	public final Context context;
	public final W_2 editNameText;
	public final W_2 avatarPickerVisible;
	public final W_2 aboutDialogVisible;
	public final W_2 shareDialogVisible;
	public final W_2 noticeText;

	/**
	 * Chosen by overload resolution when a W_2 is the first argument, as in
	 * AppScaffoldContent.i().
	 */
	public ScreenContentLambda(W_2 expandedState, PengRepo repo, M5.c_2 scope, Context context, W_2 editNameText, W_2 avatarPickerVisible, W_2 aboutDialogVisible, W_2 shareDialogVisible, W_2 noticeText) {
		this.mode = 1;
		this.expandedState = expandedState;
		this.repo = repo;
		this.scope = scope;
		this.context = context;
		this.editNameText = editNameText;
		this.avatarPickerVisible = avatarPickerVisible;
		this.aboutDialogVisible = aboutDialogVisible;
		this.shareDialogVisible = shareDialogVisible;
		this.noticeText = noticeText;
	}

	/**
	 * Same fields as above, with repo first and expandedState fourth; only the mode 1 branch of
	 * g() builds this kind.
	 */
	public ScreenContentLambda(PengRepo repo, M5.c_2 scope, Context context, W_2 expandedState, W_2 editNameText, W_2 avatarPickerVisible, W_2 aboutDialogVisible, W_2 shareDialogVisible, W_2 noticeText) {
		this.mode = 0;
		this.repo = repo;
		this.scope = scope;
		this.context = context;
		this.expandedState = expandedState;
		this.editNameText = editNameText;
		this.avatarPickerVisible = avatarPickerVisible;
		this.aboutDialogVisible = aboutDialogVisible;
		this.shareDialogVisible = shareDialogVisible;
		this.noticeText = noticeText;
	}

	@Override
	public final Object g(Object receiver, Object composerArg, Object changedArg) {
		// Any mode other than 0 takes the default branch; the constructors set only 0 or 1.
		switch (mode) {
			case 0: {
				y.v_2 menuScope = (y.v_2) receiver;
				runtime.Composer $composer = (runtime.Composer) composerArg;
				int $changed = ((Number) changedArg).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
				// changed 16 gives 16 under the 0x11 mask, so x() is consulted; 0 or 17 go
				// straight to building the items.
				if (($changed & 0x11) == 16 && $composer.x()) {
					$composer.L();
				} else {
					Z.a_2 editNameLabel = ScreenComposables.editNameItemText;
					$composer.Q(976964768);
					PengRepo repo = this.repo;
					boolean changed = $composer.h(repo);
					Object rememberedValue = $composer.G();
					P_2 empty = R.l_2.a;
					W_2 expandedState = this.expandedState;
					// Rebuilt whenever repo differs from the one seen last time, so the
					// dispatcher never holds an older repo.
					if (changed || rememberedValue == empty) {
						rememberedValue = new ActionDispatcher(repo, expandedState, this.editNameText, 4);
						$composer.a0(rememberedValue);
					}
					v5.a_2 onEditNameClick = (v5.a_2) rememberedValue;
					$composer.p(false);
					// Each item call passes true in the sixth position and differs only in label,
					// action, icon and final flag value.
					N.n_2.b(editNameLabel, onEditNameClick, null, ScreenComposables.editNameItemIcon, null, true, null, null, null, $composer, 3078);
					Z.a_2 changePhotoLabel = ScreenComposables.changePhotoItemText;
					$composer.Q(976977283);
					Object rememberedChangePhoto = $composer.G();
					// Built only on the first run. Unlike the edit-name action, later runs keep
					// the first expandedState and avatarPickerVisible even if this instance holds
					// others; the about and share actions below follow the same rule.
					if (rememberedChangePhoto == empty) {
						rememberedChangePhoto = new ClearAndEnableAction(expandedState, avatarPickerVisible, 1);
						$composer.a0(rememberedChangePhoto);
					}
					v5.a_2 onChangePhotoClick = (v5.a_2) rememberedChangePhoto;
					$composer.p(false);
					N.n_2.b(changePhotoLabel, onChangePhotoClick, null, ScreenComposables.changePhotoItemIcon, null, true, null, null, null, $composer, 3126);
					Z.a_2 aboutLabel = ScreenComposables.aboutItemText;
					$composer.Q(976989946);
					Object rememberedAbout = $composer.G();
					if (rememberedAbout == empty) {
						rememberedAbout = new ClearAndEnableAction(expandedState, this.aboutDialogVisible, 2);
						$composer.a0(rememberedAbout);
					}
					v5.a_2 onAboutClick = (v5.a_2) rememberedAbout;
					$composer.p(false);
					N.n_2.b(aboutLabel, onAboutClick, null, ScreenComposables.aboutItemIcon, null, true, null, null, null, $composer, 3126);
					Z.a_2 shareAppLabel = ScreenComposables.shareAppItemText;
					$composer.Q(977002394);
					Object rememberedShareApp = $composer.G();
					if (rememberedShareApp == empty) {
						rememberedShareApp = new ClearAndEnableAction(expandedState, this.shareDialogVisible, 3);
						$composer.a0(rememberedShareApp);
					}
					v5.a_2 onShareAppClick = (v5.a_2) rememberedShareApp;
					$composer.p(false);
					N.n_2.b(shareAppLabel, onShareAppClick, null, ScreenComposables.shareAppItemIcon, null, true, null, null, null, $composer, 3126);
					Z.a_2 clearCacheLabel = ScreenComposables.clearCacheItemText;
					$composer.Q(977015838);
					M5.c_2 scope = this.scope;
					boolean scopeChanged = $composer.h(scope);
					Context context = this.context;
					// Bitwise | runs h(context) even when h(scope) is already true.
					boolean clearCacheChanged = scopeChanged | $composer.h(context);
					Object rememberedClearCache = $composer.G();
					// Rebuilt only when scope or context changes. expandedState and noticeText
					// are kept from the first build.
					if (clearCacheChanged || rememberedClearCache == empty) {
						// Takes context and noticeText, which no other action here receives.
						rememberedClearCache = new AvatarActionTask(scope, expandedState, context, this.noticeText);
						$composer.a0(rememberedClearCache);
					}
					v5.a_2 onClearCacheClick = (v5.a_2) rememberedClearCache;
					$composer.p(false);
					N.n_2.b(clearCacheLabel, onClearCacheClick, null, ScreenComposables.clearCacheItemIcon, null, true, null, null, null, $composer, 3078);
					Z.a_2 logOutLabel = ScreenComposables.logOutItemText;
					$composer.Q(977051048);
					// Reuses the scope read for the clear-cache item. Rebuilt when scope or repo
					// changes.
					boolean logOutChanged = $composer.h(scope) | $composer.h(repo);
					Object rememberedLogOut = $composer.G();
					if (logOutChanged || rememberedLogOut == empty) {
						// The argument order here is scope, expandedState, repo, unlike the scope,
						// repo, refreshingState order ScaffoldContentLambda uses with the same
						// class.
						rememberedLogOut = new ChatLaunchAction(scope, expandedState, repo);
						$composer.a0(rememberedLogOut);
					}
					v5.a_2 onLogOutClick = (v5.a_2) rememberedLogOut;
					$composer.p(false);
					N.n_2.b(logOutLabel, onLogOutClick, null, ScreenComposables.logOutItemIcon, null, true, null, null, null, $composer, 3078);
				}
				return kotlin.Unit.INSTANCE;
			}
			default: {
				h0_2 rowScope = (h0_2) receiver;
				runtime.Composer $composer = (runtime.Composer) composerArg;
				int $changed = ((Number) changedArg).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
				if (($changed & 0x11) == 16 && $composer.x()) {
					$composer.L();
				} else {
					$composer.Q(-1453860243);
					Object rememberedValue = $composer.G();
					P_2 empty = R.l_2.a;
					W_2 expandedState = this.expandedState;
					if (rememberedValue == empty) {
						// Cached once. The second action below is built the same way with 2
						// instead of 1, and both get the same expandedState.
						rememberedValue = new MenuVisibilityAction(expandedState, 1);
						$composer.a0(rememberedValue);
					}
					v5.a_2 onMenuClick = (v5.a_2) rememberedValue;
					$composer.p(false);
					v1_2.c(onMenuClick, null, false, null, null, ScreenComposables.menuButtonContent, $composer, 196614, 30);
					// Read on every full run, so N.n_2.a gets the holder's current value rather
					// than a cached one.
					boolean expanded = (Boolean) expandedState.getValue();
					$composer.Q(-1453853842);
					Object rememberedDismiss = $composer.G();
					if (rememberedDismiss == empty) {
						rememberedDismiss = new MenuVisibilityAction(expandedState, 2);
						$composer.a0(rememberedDismiss);
					}
					v5.a_2 onDismissRequest = (v5.a_2) rememberedDismiss;
					$composer.p(false);
					PengRepo repo = this.repo;
					M5.c_2 scope = this.scope;
					W_2 shareDialogVisible = this.shareDialogVisible;
					W_2 noticeText = this.noticeText;
					// Not cached: each run builds a new mode 0 instance from this one's fields and
					// wraps it with Z.f_2.b and a fixed number.
					N.n_2.a(expanded, onDismissRequest, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
							Z.f_2.b(-686321705, new ScreenContentLambda(repo, scope, this.context, this.expandedState, this.editNameText, avatarPickerVisible, this.aboutDialogVisible, shareDialogVisible, noticeText), $composer), $composer,
							48, 48);
				}
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
