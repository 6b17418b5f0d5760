package app.attach.ui

import z.u_2

/**
 * Scrolls the list to the given row.
 */
suspend fun scrollToItemJob(listState: u_2, index: Int) {
    // Arguments are forwarded unchanged; any exception reaches the caller.
    u_2.f(listState, index)
}
