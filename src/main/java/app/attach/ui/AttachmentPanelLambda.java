/*
 * Re-invokes the chat screen as a two-argument function. invoke treats p0 as the Composer, unboxes
 * p1 without using it, and calls ChatComposablesKt.showChatScreen with the captured view model,
 * chat id and attach action.
 */
package app.attach.ui;

import kotlin.Unit;
import functions.Action;
import functions.Function2;
import runtime.Composer;
import runtime.FlowBuilder;
import app.peng.photo.PengRepo;

public final class AttachmentPanelLambda implements Function2 {

    public final PengRepo viewModel;
    public final long chatId;
    public final Action onAttach;
    public final int flags;

    public AttachmentPanelLambda(PengRepo viewModel, long chatId, Action onAttach, int flags) {
        this.viewModel = viewModel;
        this.chatId = chatId;
        this.onAttach = onAttach;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is set on the captured flags before FlowBuilder.updateChangedFlags normalises
        // them, and the result is passed to showChatScreen as its changed argument.
        int changed = FlowBuilder.updateChangedFlags(this.flags | 1);
        ChatComposablesKt.showChatScreen(this.viewModel, this.chatId, this.onAttach, composer, changed);
        return Unit.INSTANCE;
    }
}
