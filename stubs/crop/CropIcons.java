package crop;

/** Stand-in for a class of the shrinker's merged helpers: cropFreeIcon is the cache of the CropFree icon that its caller builds. */
public final class CropIcons {
    public static pathdata.ImageVector cropFreeIcon;

    private CropIcons() {
    }
}
