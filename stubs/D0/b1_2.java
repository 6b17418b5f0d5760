package D0;

/** Stand-in: Compose's SoftwareKeyboardController under its shrunk name: shows and hides the keyboard, whose insets (ime) say whether it is shown. */
public final class b1_2 {
    public void show() {
        y.b_2.e(null).c.d.setValue(Boolean.TRUE);
    }

    public void hide() {
        y.b_2.e(null).c.d.setValue(Boolean.FALSE);
    }
}
