/*
 * Builds UI from eleven references handed in at construction. i() checks the changed flags: when
 * their low two bits equal 2 and the composer's x() returns true, it calls L() and builds nothing.
 * Otherwise it wraps a ConnectionStatusContent (built with a trailing 1) and a mode 1
 * ScreenContentLambda with Z.f_2.b, and passes them as the first and fourth arguments of N.v_2.b.
 * The fields are final, so every run hands the same holders to the new lambdas.
 */
package app.chat2;

import R.W_2;

import android.content.Context;

import java.util.Map;

import app.peng.photo.PengRepo;

public final class AppScaffoldContent implements v5.e_2 {
	/**
	 * Read only by the ConnectionStatusContent built in i(), as is connectionStatus.
	 */
	public final Map usersById;
	public final PengRepo repo;
	public final W_2 avatarPickerVisible;
	public final W_2 connectionStatus;
	public final W_2 menuExpanded;
	public final M5.c_2 scope;
	public final Context context;
	public final W_2 editNameText;
	public final W_2 aboutDialogVisible;
	public final W_2 shareDialogVisible;
	public final W_2 noticeText;

	/**
	 * Stores every argument as given, with no null checks. The field order differs from the order
	 * ScreenContentLambda's constructor takes, so i() reorders them.
	 */
	public AppScaffoldContent(Map usersById, PengRepo repo, W_2 avatarPickerVisible, W_2 connectionStatus, W_2 menuExpanded, M5.c_2 scope, Context context, W_2 editNameText, W_2 aboutDialogVisible, W_2 shareDialogVisible, W_2 noticeText) {
		this.usersById = usersById;
		this.repo = repo;
		this.avatarPickerVisible = avatarPickerVisible;
		this.connectionStatus = connectionStatus;
		this.menuExpanded = menuExpanded;
		this.scope = scope;
		this.context = context;
		this.editNameText = editNameText;
		this.aboutDialogVisible = aboutDialogVisible;
		this.shareDialogVisible = shareDialogVisible;
		this.noticeText = noticeText;
	}

	@Override
	public final Object i(Object composerArg, Object changedArg) {
		runtime.Composer $composer = (runtime.Composer) composerArg;
		if ((((Number) changedArg).intValue() & 3) == 2 && $composer.x()) {
			$composer.L();
		} else {
			PengRepo repo = this.repo;
			W_2 avatarPickerVisible = this.avatarPickerVisible;
			W_2 connectionStatus = this.connectionStatus;
			Map usersById = this.usersById;
			Z.a_2 title = Z.f_2.b(1457535357, new ConnectionStatusContent(usersById, repo, avatarPickerVisible, connectionStatus, 1), $composer);
			M5.c_2 scope = this.scope;
			W_2 shareDialogVisible = this.shareDialogVisible;
			W_2 noticeText = this.noticeText;
			W_2 menuExpanded = this.menuExpanded;
			Context context = this.context;
			W_2 editNameText = this.editNameText;
			W_2 aboutDialogVisible = this.aboutDialogVisible;
			// Arguments bind by position to a mode 1 ScreenContentLambda; menuExpanded becomes its
			// expandedState. avatarPickerVisible feeds both the title and the actions.
			N.v_2.b(title, null, null, Z.f_2.b(-1750322766, new ScreenContentLambda(menuExpanded, repo, scope, context, editNameText, avatarPickerVisible, aboutDialogVisible, shareDialogVisible, noticeText), $composer), 0.0F, null, null, $composer,
					3078, 246);
		}
		return kotlin.Unit.INSTANCE;
	}
}
