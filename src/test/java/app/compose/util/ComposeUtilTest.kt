/*
 * Exercises the top-level helpers of ComposeUtil.kt directly: the DataStore migration runner
 * against a fake store, the XOR masker over an okio buffer cursor, the EditorInfo surrounding-text
 * setter, and the map sizing and conversion helpers. Step and Store are fakes that write every
 * migrate, clean-up and store event to one shared log. That single list therefore records the
 * order of calls across all of them.
 */
package app.compose.util

import android.os.Build
import android.view.inputmethod.EditorInfo
import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** The helpers of ComposeUtil.kt that the app's data and input paths rest on. */
@RunWith(RobolectricTestRunner::class)
class ComposeUtilTest {
    /**
     * A migration that always asks to run and logs its name with the value it saw. On clean-up it
     * logs first and then throws its error, when one is given.
     */
    private class Step(val name: String, val log: MutableList<String>, val error: Exception? = null, val change: (Int) -> Int) : DataMigration<Int> {
        override suspend fun shouldMigrate(currentData: Int) = true
        override suspend fun migrate(currentData: Int) = change(currentData).also { log.add("$name $currentData") }
        override suspend fun cleanUp() {
            log.add("clean $name")
            error?.let { throw it }
        }
    }

    /**
     * The transform runs before fail is checked, so a failing store still runs the migrations but
     * logs no stored value.
     */
    private class Store(var data: Int, val log: MutableList<String>, val fail: Boolean = false) : InitializerApi<Int> {
        override suspend fun updateData(transform: suspend (t: Int) -> Int): Int {
            val next = transform(data)
            if (fail) throw IllegalStateException("disk full")
            data = next
            log.add("stored $next")
            return next
        }
    }

    @Test
    fun migrationsRunInOrderThenEveryCleanUpWithLaterErrorsSuppressed() = runBlocking {
        val log = ArrayList<String>()
        val first = IllegalStateException("first")
        val second = IllegalStateException("second")
        val store = Store(0, log)
        val thrown = runCatching {
            // Trace: a turns 0 into 1 and b turns 1 into 10, then one store write keeps 10. Both
            // clean-ups still run although a's throws. The first error is the one thrown, and the
            // second is attached to it as suppressed.
            runMigrations(listOf(Step("a", log, first) { it + 1 }, Step("b", log, second) { it * 10 }), store)
        }.exceptionOrNull()
        assertEquals(listOf("a 0", "b 1", "stored 10", "clean a", "clean b"), log)
        assertSame(first, thrown)
        assertEquals(listOf(second), thrown!!.suppressed.toList())

        log.clear()
        // When the store fails after transforming, runMigrations rethrows its error, and the log
        // shows that no clean-up ran.
        val failed = runCatching { runMigrations(listOf(Step("a", log) { it + 1 }), Store(0, log, fail = true)) }
        assertEquals("disk full", failed.exceptionOrNull()?.message)
        assertEquals(listOf("a 0"), log)
    }

    @Test
    fun xorMaskCarriesTheKeyAcrossBufferSegments() {
        val size = 10_000
        // Okio segments hold 8,192 bytes, so 10,000 zero bytes span two of them, and the key index
        // must carry over from one to the next.
        val buffer = Buffer().write(ByteArray(size))
        val key = byteArrayOf(1, 2, 3, 4)
        fun mask() = buffer.readAndWriteUnsafe().use { cursor ->
            cursor.seek(2)
            applyXorMask(cursor, key)
        }
        mask()
        val masked = buffer.snapshot().toByteArray()
        assertEquals(0, masked[0] + masked[1])
        for (i in 2 until size) assertEquals("byte $i", key[(i - 2) % 4], masked[i])
        // XOR is its own inverse, so a second pass from the same offset restores all zeros.
        mask()
        assertArrayEquals(ByteArray(size), buffer.readByteArray())
    }

    @Test
    fun surroundingTextKeepsAWindowAroundTheCursorInALongTextAndNoneOfAPassword() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is set to 29 so that EditorInfoCompat takes its pre-API-30 path, which stores
        // the text in extras. The finally block restores the real value for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            val text = (0 until 5000).joinToString("") { (it % 10).toString() }
            val info = EditorInfo().apply { initialSelStart = 3000; initialSelEnd = 3000 }
            info.setSurroundingText(text)
            val prefix = "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_"
            // With 5,000 characters and the cursor at 3,000, the window kept runs from 1,362 to
            // 3,409, which is 2,048 characters. The cursor therefore sits at 3,000 − 1,362 = 1,638
            // inside it.
            assertEquals(text.substring(1362, 3410), info.extras.getCharSequence(prefix + "SURROUNDING_TEXT").toString())
            assertEquals(1638, info.extras.getInt(prefix + "SELECTION_HEAD"))
            assertEquals(1638, info.extras.getInt(prefix + "SELECTION_END"))

            // 129 is TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD, and for it no
            // surrounding text is stored.
            val password = EditorInfo().apply { initialSelStart = 1; initialSelEnd = 1; inputType = 129 }
            password.setSurroundingText("secret")
            assertNull(password.extras.getCharSequence(prefix + "SURROUNDING_TEXT"))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun mapCapacityKeepsTheLoadFactorAndTheMapHelpersKeepOrderAndLastValues() {
        // Negative sizes come back unchanged, and sizes below 3 get one added. From 3 the result
        // is size / 0.75 + 1, so 3 gives 5 and 12 gives 17. At 2^30 and above it is Int.MAX_VALUE.
        assertEquals(listOf(-1, 1, 3, 5, 17, Int.MAX_VALUE), listOf(-1, 0, 2, 3, 12, 1 shl 30).map { mapCapacity(it) })
        val pairs = arrayListOf<Pair<Any?, Any?>>("a" to 1, "a" to 2, "b" to 3)
        // A repeated key keeps its first position but takes its last value.
        assertEquals(listOf("a" to 2, "b" to 3), pairs.pairsToMap().toList())
        val source = linkedMapOf("x" to 1, "y" to 2)
        val copy = source.optimizeReadOnlyMap()
        // The map returned by optimizeReadOnlyMap does not follow later writes to its source.
        source["z"] = 3
        assertEquals(mapOf("x" to 1, "y" to 2), copy)
        // A null stored under a present key is returned, not treated as missing.
        assertNull(getOrThrow("k", mapOf("k" to null)))
        val missing = runCatching { getOrThrow("b", mapOf("a" to 1)) }.exceptionOrNull()
        assertTrue(missing is NoSuchElementException && missing.message == "Key b is missing in the map.")
    }
}
