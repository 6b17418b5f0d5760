package app.attach.ui;

import app.peng.photo.PengRepo;
import app.peng.data.MessageEntity;

/** The emoji picker's listener: closes the picker and reacts to the message with the picked emoji. */
public final class PickedEmojiListener implements n1.a_2 {
	public final MessageEntity message;
	public final R.W_2 pickingState;
	public final M5.c_2 scope;
	public final PengRepo repository;
	public final R.W_2 statusState;

	public PickedEmojiListener(M5.c_2 scope, R.W_2 pickingState, R.W_2 statusState, PengRepo repository, MessageEntity message) {
		this.message = message;
		this.pickingState = pickingState;
		this.scope = scope;
		this.repository = repository;
		this.statusState = statusState;
	}

	@Override
	public final void b(Object o) {
		A1.P_2 item = (A1.P_2) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "picked");
		// The picked state is cleared before sendReaction runs, so it is already null even if that
		// call throws.
		this.pickingState.setValue(null);
		MessageComposablesKt.sendReaction(this.scope, this.repository, this.statusState, this.message, item.a);
	}
}
