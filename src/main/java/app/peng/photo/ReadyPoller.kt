package app.peng.photo

import app.peng.socket.Connection
import kotlinx.coroutines.delay

class ReadyPoller(private val repo: PengRepo) {

    // Checks every 200 ms until the repository holds a connection whose job has not completed.
    suspend fun await(): Connection {
        // Never returns without a live connection; only cancelling the caller ends the wait.
        while (true) {
            val live = repo.connection
            if (live != null && !live.job.isCompleted) return live
            delay(200)
        }
    }
}
