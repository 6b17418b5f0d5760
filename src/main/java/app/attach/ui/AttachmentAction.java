/*
 * Wraps an Attachment and a Consumer as an Action that takes no arguments, so a caller can run the
 * callback later; invoke passes the captured attachment to the callback and returns Unit.
 */
package app.attach.ui;

import app.peng.core.proto.Attachment;

import kotlin.Unit;
import functions.Action;
import functions.Consumer;

public final class AttachmentAction implements Action {

    public final int kind;
    public final Consumer callback;
    public final Attachment attachment;

    public AttachmentAction(Consumer callback, Attachment attachment, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke() {
        this.callback.accept(this.attachment);
        return Unit.INSTANCE;
    }
}
