// Stand-in for Coil 2's memory cache; the stand-in loader keeps no images, so it is always empty.
package coil.memory

class MemoryCache {
    fun clear() {}
}
