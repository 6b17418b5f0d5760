// Stand-in for Coil's default DefaultRequestOptions.
package imaging;

import imagerequest.RequestDefaults;

public final class ImageDefaults extends RequestDefaults {
    public static final ImageDefaults DEFAULT = new ImageDefaults();
}
