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
