package app.attach.ui;

import N.v1_2;

/**
 * Actions slot of the top bar. It shows the action icon only when isGroup is false and peerId
 * is non-null. Otherwise it draws nothing.
 */
public final class TopBarActions implements v5.f_2 {
    public final boolean isGroup;
    public final app.peng.photo.PengRepo repository;
    public final String title;
    public final Long peerId;

    public TopBarActions(boolean isGroup, Long peerId, app.peng.photo.PengRepo repository, String title) {
        this.isGroup = isGroup;
        this.peerId = peerId;
        this.repository = repository;
        this.title = title;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        y.h0_2 rowScope = (y.h0_2) obj;
        runtime.Composer composer = (runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // Skip rule for a three-argument composable with a receiver: (changed & 17) == 16 means
        // the inputs are unchanged.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else if (!this.isGroup) {
            final Long peerId = this.peerId;
            if (peerId != null) {
                final h.a_2 contract = new h.a_2(2);
                composer.Q(62966293);
                final app.peng.photo.PengRepo repository = this.repository;
                // The result callback captures the repository, peer id and title. It is rebuilt when
                // any of them changes, so a result never goes to a stale peer.
                boolean repositoryChanged = composer.h(repository) | composer.f(peerId);
                final String title = this.title;
                boolean inputsChanged = repositoryChanged | composer.f(title);
                Object resultCallback = composer.G();
                if (inputsChanged || resultCallback == R.l_2.a) {
                    resultCallback = new MediaSelectionHandler(repository, peerId, title, 1);
                    composer.a0(resultCallback);
                }
                v5.c_2 onResult = (v5.c_2) resultCallback;
                composer.p(false);
                // The launcher is registered during composition. The launch action is keyed on the
                // launcher instance and rebuilt only when it changes.
                final e.f_2 launcher = m4.a_2.l0(contract, onResult, composer, 0);
                composer.Q(62974207);
                boolean launcherChanged = composer.h(launcher);
                Object launchAction = composer.G();
                if (launcherChanged || launchAction == R.l_2.a) {
                    launchAction = new app.ui.PermissionRequestAction(launcher, 1);
                    composer.a0(launchAction);
                }
                composer.p(false);
                v1_2.c((v5.a_2) launchAction, null, false, null, null, ChatTopBarIcons.videoCallIcon, composer, 196608, 30);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
