package app.attach.ui;

import app.peng.photo.PengRepo;
import app.peng.data.MessageEntity;

public final class PickedEmojiListener implements n1.a_2 {
	public final MessageEntity context;
	public final R.W_2 pickedEmoji;
	public final M5.c_2 scope;
	public final PengRepo repository;
	public final R.W_2 visible;

	public PickedEmojiListener(M5.c_2 scope, R.W_2 pickedEmoji, R.W_2 visible, PengRepo repository, MessageEntity context) {
		this.context = context;
		this.pickedEmoji = pickedEmoji;
		this.scope = scope;
		this.repository = repository;
		this.visible = visible;
	}

	@Override
	public final void b(Object o) {
		A1.P_2 item = (A1.P_2) o;
		w5.k_2.f(item, "picked");
		// The picked state is cleared before sendReaction runs, so it is already null even if that
		// call throws.
		this.pickedEmoji.setValue(null);
		MessageComposablesKt.sendReaction(this.scope, this.repository, this.visible, this.context, item.a);
	}
}
