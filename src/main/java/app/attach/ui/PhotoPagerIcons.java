package app.attach.ui;

/** The photo viewer's save and close icons, as composable lambdas. */
public final class PhotoPagerIcons {
    public static final Z.a_2 saveIcon = new Z.a_2(-1369, ChatActionContent.SaveToGallery, false);
    public static final Z.a_2 closeIcon = new Z.a_2(-1370, ChatActionContent.Close, false);

    private PhotoPagerIcons() {
    }
}
