// Stand-in for Coil's RealImageLoader, what the decompiled ImageLoader.Builder form of
// app.peng.data.ChatRequest builds (the app builds its loader through the coil stand-in).
package loader;

import android.content.Context;

import imagerequest.RequestDefaults;

import imaging.LoaderOptions;

import kotlin.Lazy;

public final class ImageSession {
    public final Context context;
    public final RequestDefaults defaults;
    public final Lazy memoryCacheLazy;
    public final Lazy diskCacheLazy;
    public final Lazy callFactoryLazy;
    public final ComponentSet components;
    public final LoaderOptions options;

    public ImageSession(Context context, RequestDefaults defaults, Lazy memoryCacheLazy, Lazy diskCacheLazy, Lazy callFactoryLazy, ComponentSet components, LoaderOptions options) {
        this.context = context;
        this.defaults = defaults;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.callFactoryLazy = callFactoryLazy;
        this.components = components;
        this.options = options;
    }
}
