// Stand-in for Coil 2's disk cache: a folder whose files make up its size.
package coil.disk

import java.io.File

class DiskCache(val directory: File) {
    val size: Long
        get() = directory.walkBottomUp().filter { it.isFile }.sumOf { it.length() }

    fun clear() {
        directory.listFiles()?.forEach { it.deleteRecursively() }
    }

    class Builder {
        private var dir: File? = null

        fun directory(directory: File) = apply { dir = directory }

        fun build() = DiskCache(checkNotNull(dir) { "directory == null" }.apply { mkdirs() })
    }
}
