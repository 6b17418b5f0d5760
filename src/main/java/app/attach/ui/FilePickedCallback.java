/*
 * Appends the a field of the picked value to the string in textState, so each pick adds to the
 * text instead of replacing it; a null value fails the not-null check.
 */
package app.attach.ui;

public final class FilePickedCallback implements n1.a_2 {
    public final R.W_2 textState;

    public FilePickedCallback(R.W_2 textState) {
        this.textState = textState;
    }

    @Override
    public final void b(Object obj) {
        A1.P_2 picked = (A1.P_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picked, "picked");
        StringBuilder sb = new StringBuilder();
        R.W_2 state = this.textState;
        sb.append((String) state.getValue());
        sb.append(picked.a);
        state.setValue(sb.toString());
    }
}
