package app.attach.ui

import androidx.compose.runtime.ProduceStateScope
import app.peng.photo.PengRepo

/**
 * Loads a value for the chat from the repository and publishes it
 * as the produced state.
 */
suspend fun ProduceStateScope<String?>.fetchIntoStateJob(repository: PengRepo, chatId: Long) {
    val url = repository.getPatternUrl(chatId)
    // A null result is also published, replacing any earlier value.
    value = url
}
