// Stand-in for Coil 2 (an Android library, not a jar on Maven Central): the process-wide image
// loader with its HTTP client, components and disk cache, as the app sets it up and clears it.
// It loads no images.
package coil

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import okhttp3.OkHttpClient

object Coil {
    private var loader: ImageLoader? = null

    @JvmStatic
    fun setImageLoader(imageLoader: ImageLoader) {
        loader = imageLoader
    }

    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = loader ?: ImageLoader.Builder(context).build().also { loader = it }
}

class ComponentRegistry(val components: List<Any>) {
    class Builder {
        private val added = ArrayList<Any>()

        fun add(component: Any) = apply { added += component }

        fun build() = ComponentRegistry(added.toList())
    }
}

class ImageLoader(
    val okHttpClient: OkHttpClient?,
    val components: ComponentRegistry,
    val diskCache: DiskCache?,
    val memoryCache: MemoryCache?,
) {
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var client: OkHttpClient? = null
        private var registry = ComponentRegistry(emptyList())
        private var disk: (() -> DiskCache)? = null

        fun okHttpClient(client: OkHttpClient) = apply { this.client = client }

        fun components(builder: ComponentRegistry.Builder.() -> Unit) = apply { registry = ComponentRegistry.Builder().apply(builder).build() }

        fun diskCache(initializer: () -> DiskCache) = apply { disk = initializer }

        fun build() = ImageLoader(client, registry, disk?.invoke(), MemoryCache())
    }
}
