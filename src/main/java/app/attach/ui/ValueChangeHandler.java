package app.attach.ui;

/** A text field's onValueChange by kind; 9 writes the photo editor's caption. */
public final class ValueChangeHandler implements v5.c_2 {
    public final int kind;
    public final Object target;

    public ValueChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object text) {
        ((AttachmentItem) this.target).caption.setValue((String) text);
        return kotlin.Unit.INSTANCE;
    }
}
