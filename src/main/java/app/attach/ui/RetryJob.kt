package app.attach.ui

import z.u_2

/**
 * Runs the suspending `f` call of the given state object with the given value.
 */
suspend fun retryJob(scheduler: u_2, limit: Int) {
    // Arguments are forwarded unchanged; any exception reaches the caller.
    u_2.f(scheduler, limit)
}
