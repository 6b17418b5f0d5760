package app.chat2;

import R.W_2;

import android.content.Context;

import java.util.Map;

import app.peng.photo.PengRepo;

public final class AppScaffoldContent implements v5.e_2 {
	public final Map cacheEntries;
	public final PengRepo repo;
	public final W_2 loadingState;
	public final W_2 errorState;
	public final W_2 retryState;
	public final M5.c_2 scope;
	public final Context context;
	public final W_2 titleState;
	public final W_2 subtitleState;
	public final W_2 progressState;
	public final W_2 visibleState;

	public AppScaffoldContent(Map map, PengRepo repo, W_2 mutableStateRef, W_2 mutableStateRef2, W_2 mutableStateRef3, M5.c_2 scope, Context context, W_2 mutableStateRef4, W_2 mutableStateRef5, W_2 mutableStateRef6, W_2 mutableStateRef7) {
		this.cacheEntries = map;
		this.repo = repo;
		this.loadingState = mutableStateRef;
		this.errorState = mutableStateRef2;
		this.retryState = mutableStateRef3;
		this.scope = scope;
		this.context = context;
		this.titleState = mutableStateRef4;
		this.subtitleState = mutableStateRef5;
		this.progressState = mutableStateRef6;
		this.visibleState = mutableStateRef7;
	}

	@Override
	public final Object i(Object obj, Object obj2) {
		R.p_2 $composer = (R.p_2) obj;
		// The body is bypassed only when the low two bits equal 2 and $composer.x() holds. For
		// example, 6 can bypass but 3 cannot.
		if ((((Number) obj2).intValue() & 3) == 2 && $composer.x()) {
			$composer.L();
		} else {
			PengRepo repo = this.repo;
			W_2 loadingState = this.loadingState;
			W_2 errorState = this.errorState;
			Map cacheEntries = this.cacheEntries;
			Z.a_2 title = Z.f_2.b(1457535357, new ConnectionStatusContent(cacheEntries, repo, loadingState, errorState, 1), $composer);
			M5.c_2 scope = this.scope;
			W_2 progressState = this.progressState;
			W_2 visibleState = this.visibleState;
			W_2 retryState = this.retryState;
			Context context = this.context;
			W_2 titleState = this.titleState;
			// This is the same object as loadingState above, so it feeds both the title and the
			// actions.
			W_2 mutableStateRef = this.loadingState;
			W_2 subtitleState = this.subtitleState;
			// Arguments bind by position to a mode 1 ScreenContentLambda. retryState becomes its
			// expandedState, titleState its pendingState, loadingState its sortState,
			// subtitleState its filterState, progressState its selectionState, and visibleState
			// its dialogState.
			N.v_2.b(title, null, null, Z.f_2.b(-1750322766, new ScreenContentLambda(retryState, repo, scope, context, titleState, mutableStateRef, subtitleState, progressState, visibleState), $composer), 0.0F, null, null, $composer,
					3078, 246);
		}
		return i5.y_2.a;
	}
}
