package toolbar;

/** A plain top bar's parts: the back icon and an empty title. */
public final class TopBarParts {
    public static final Z.a_2 navigationIcon = new Z.a_2(-1838232171, new app.attach.ui.ChatActionContent(0), false);
    public static final Z.a_2 title = new Z.a_2(1745305920, new app.attach.ui.ChatActionContent(2), false);

    private TopBarParts() {
    }
}
