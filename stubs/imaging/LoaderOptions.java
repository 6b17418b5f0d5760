// Stand-in for Coil's ImageLoaderOptions.
package imaging;

public final class LoaderOptions {
}
