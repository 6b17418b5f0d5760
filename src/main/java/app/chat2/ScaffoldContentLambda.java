/*
 * Lays out a padded node holding an optional update panel and a refreshable chat list. Three repo
 * fields, updateInfoFlow, updateProgress and updateStatus, go through R.d_2.v and are read with
 * getValue; the panel appears only while the version value is non-null. A Boolean holder starting
 * at false is cached across runs; its value is the refreshing flag, and the same holder goes to
 * the ChatLaunchAction. The list body is a RefreshContentLambda built from this object's fields.
 */
package app.chat2;

import R.P0_2;
import R.P_2;
import R.W_2;
import R.h0_2;

import androidx.compose.foundation.layout.FillElement;

import app.peng.core.update.UpdateManager;

import java.util.Map;

import app.peng.photo.PengRepo;
import app.photo.UpdateDownloadAction;

import app.chat.ChatScreensKt;

import y.a0_2;

public final class ScaffoldContentLambda implements v5.f_2 {
	public final PengRepo repo;
	public final M5.c_2 scope;
	public final Map usersById;
	public final v5.c_2 onOpenChat;
	public final W_2 chats;

	public ScaffoldContentLambda(PengRepo repo, M5.c_2 scope, Map usersById, v5.c_2 onOpenChat, W_2 chats) {
		this.repo = repo;
		this.scope = scope;
		this.usersById = usersById;
		this.onOpenChat = onOpenChat;
		this.chats = chats;
	}

	@Override
	public final Object g(Object paddingArg, Object composerArg, Object changedArg) {
		a0_2 paddingValues = (a0_2) paddingArg;
		runtime.Composer composer = (runtime.Composer) composerArg;
		int $changed = ((Number) changedArg).intValue();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "padding");
		// If bits 6 of changed are clear, 4 or 2 is ORed in depending on f(padding). Example:
		// changed 0 with f false gives 2, and 2 & 0x13 is 2, so the body is built; changed 18
		// keeps 18, and then x() decides.
		if (((($changed & 6) == 0 ? $changed | (composer.f(paddingValues) ? 4 : 2) : $changed) & 0x13) == 18 && composer.x()) {
			composer.L();
		} else {
			PengRepo repo = this.repo;
			P0_2 versionInfoState = R.d_2.v(repo.updateInfoFlow, composer);
			P0_2 updateProgressState = R.d_2.v(repo.updateProgress, composer);
			P0_2 updateStatusState = R.d_2.v(repo.updateStatus, composer);
			composer.Q(-407027907);
			Object rememberedValue = composer.G();
			P_2 empty = R.l_2.a;
			// Created only when G() returns the R.l_2.a marker, so later runs reuse the same
			// holder and its current value.
			if (rememberedValue == empty) {
				rememberedValue = R.d_2.L(Boolean.FALSE, P_2.f);
				composer.a0(rememberedValue);
			}
			W_2 refreshingState = (W_2) rememberedValue;
			composer.p(false);
			// Column layout node holding the update dialog and the refreshable list
			d0.q_2 paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(d0.n_2.a, paddingValues);
			y.u_2 measurePolicy = y.s_2.a(y.k_2.c, d0.b_2.n, composer, 0);
			int compositeKeyHash = composer.P;
			h0_2 localMap = composer.m();
			d0.q_2 materializedModifier = d0.a_2.d(composer, paddedModifier);
			C0.k_2.i.getClass();
			C0.i_2 nodeFactory = C0.j.b;
			composer.U();
			if (composer.O) {
				composer.l(nodeFactory);
			} else {
				composer.d0();
			}
			R.d_2.S(composer, measurePolicy, C0.j.f);
			R.d_2.S(composer, localMap, C0.j.e);
			C0.h_2 setCompositeKeyHash = C0.j.g;
			// The hash is stored when O is true or when G() differs from it; otherwise the stored
			// value is left as it is.
			if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
				org.bouncycastle.jcajce.provider.symmetric.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
			}
			R.d_2.S(composer, materializedModifier, C0.j.d);
			UpdateManager.VersionInfo versionInfo = (UpdateManager.VersionInfo) versionInfoState.getValue();
			composer.Q(-1453732285);
			// The Q block opened just above is closed by the p(false) after this if, whether or
			// not versionInfo is null.
			if (versionInfo != null) {
				Float updateProgress = (Float) updateProgressState.getValue();
				String updateStatus = (String) updateStatusState.getValue();
				composer.Q(977086807);
				boolean repoChanged = composer.h(repo);
				Object rememberedAction = composer.G();
				if (repoChanged || rememberedAction == empty) {
					rememberedAction = new UpdateDownloadAction(repo, 1);
					composer.a0(rememberedAction);
				}
				v5.a_2 onUpdateAction = (v5.a_2) rememberedAction;
				composer.p(false);
				ChatScreensKt.UpdateProgressContent(versionInfo.versionName, versionInfo.releaseNotes, updateProgress, updateStatus, onUpdateAction::b, composer, 0);
			}
			composer.p(false);
			boolean refreshing = (Boolean) refreshingState.getValue();
			composer.Q(-1453717079);
			M5.c_2 scope = this.scope;
			// Bitwise | makes both h(scope) and h(repo) run on every pass, not just until the
			// first one returns true.
			boolean changed = composer.h(scope) | composer.h(repo);
			Object rememberedRefresh = composer.G();
			if (changed || rememberedRefresh == empty) {
				// Replaced whenever scope or repo changes, but refreshingState is the cached
				// holder, so a new action still receives the same flag.
				rememberedRefresh = new ChatLaunchAction(scope, repo, refreshingState);
				composer.a0(rememberedRefresh);
			}
			v5.a_2 onRefreshAction = (v5.a_2) rememberedRefresh;
			composer.p(false);
			FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
			W_2 chats = this.chats;
			Map usersById = this.usersById;
			v5.c_2 onOpenChat = this.onOpenChat;
			P.i_2.a(refreshing, onRefreshAction, fillModifier, null, null, null, Z.f_2.b(1131949820, new RefreshContentLambda(usersById, repo, onOpenChat, chats), composer), composer, 1573248);
			composer.p(true);
		}
		return kotlin.Unit.INSTANCE;
	}
}
