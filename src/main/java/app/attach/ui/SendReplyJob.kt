package app.attach.ui

import app.peng.core.proto.ReplyRef
import app.peng.photo.PengRepo

/**
 * Sends a text message to the chat as a reply to the referenced message.
 */
suspend fun sendReplyJob(repository: PengRepo, chatId: Long, content: String, replyRef: ReplyRef?) {
    // No catch here, so failures propagate to the calling coroutine.
    repository.sendTextMessage(chatId, content, replyRef)
}
