/*
 * Feeds connection events to an EventCollector; run returns Nothing, so it ends only by throwing.
 */
package app.peng.photo

import events.EventCollector
import app.peng.socket.Connection

/** Бесконечно обрабатывает события соединения. */
class RunOnSerialQueueAction(private val connection: Connection, private val repo: PengRepo) {

    suspend fun run(): Nothing = connection.events.collect(EventCollector(3, repo))
}
