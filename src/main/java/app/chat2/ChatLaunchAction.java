package app.chat2;

import H5.D_2;

import R.W_2;

import app.chat.ChatScreensKt;

import app.peng.photo.PengRepo;

/**
 * Click action. Variant 0 first sets the state to false, then hands a LogOutJob to D_2.t.
 * Other variants pass the state itself into a LoadingFlagJob.
 */
public final class ChatLaunchAction implements v5.a_2 {
    public final int variant;
    public final W_2 state;
    public final PengRepo repo;
    public final M5.c_2 scope;

    public ChatLaunchAction(M5.c_2 scope, PengRepo repo, W_2 state) {
        this.variant = 1;
        this.scope = scope;
        this.repo = repo;
        this.state = state;
    }

    public ChatLaunchAction(M5.c_2 scope, W_2 state, PengRepo repo) {
        this.variant = 0;
        this.scope = scope;
        this.state = state;
        this.repo = repo;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                ChatScreensKt.setBooleanState(this.state, false);
                D_2.t(this.scope, null, null, new LogOutJob(this.repo, null), 3);
                return kotlin.Unit.INSTANCE;
            default:
                D_2.t(this.scope, null, null, new LoadingFlagJob(this.repo, this.state, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
