// Stand-in for androidx.datastore's OkioStorage with the preferences serializer: the values are
// kept in one file (name, type, value per entry), replaced whole on each write.
package androidx.datastore.core.okio

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import okio.FileSystem
import okio.Path

/**
 * Stores a count, then for each entry a length-prefixed UTF-8 name, a type byte and the value, not
 * the library's protocol-buffer format; only String and Long values are supported, where the
 * library also stores booleans, ints, floats, doubles, string sets and byte arrays.
 */
class OkioStorage(private val fileSystem: FileSystem, private val producePath: () -> Path) {
    private val path: Path by lazy { producePath() }

    fun read(): MutablePreferences {
        val map = LinkedHashMap<Preferences.Key<*>, Any>()
        if (fileSystem.exists(path)) {
            fileSystem.read(path) {
                repeat(readInt()) {
                    val key = Preferences.Key<Any>(readUtf8(readInt().toLong()))
                    map[key] = when (val type = readByte().toInt().toChar()) {
                        'S' -> readUtf8(readInt().toLong())
                        'L' -> readLong()
                        else -> error("unknown preference type $type")
                    }
                }
            }
        }
        return MutablePreferences(map, true)
    }

    fun write(preferences: Preferences) {
        path.parent?.let { fileSystem.createDirectories(it) }
        val scratch = path.parent!! / (path.name + ".tmp")
        fileSystem.write(scratch) {
            val entries = preferences.asMap()
            writeInt(entries.size)
            for ((key, value) in entries) {
                writeInt(key.name.encodeToByteArray().size).writeUtf8(key.name)
                when (value) {
                    is String -> writeByte('S'.code).writeInt(value.encodeToByteArray().size).writeUtf8(value)
                    is Long -> writeByte('L'.code).writeLong(value)
                    else -> error("unsupported preference type ${value::class}")
                }
            }
        }
        fileSystem.atomicMove(scratch, path)
    }
}
