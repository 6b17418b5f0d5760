package app.peng

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/** Polls [probe] until it gives a value, for up to ten seconds. */
suspend fun <T : Any> eventually(probe: suspend () -> T?): T = withTimeout(10_000) {
    var value = probe()
    while (value == null) {
        delay(50)
        value = probe()
    }
    value
}

/** Polls [probe] on the test thread, idling the main looper between tries, for up to ten seconds; [detail] goes into the timeout's message. */
fun <T : Any> eventuallyOnMain(detail: () -> String = { "" }, probe: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        probe()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out:\n" + detail() }
        Thread.sleep(50)
    }
}
