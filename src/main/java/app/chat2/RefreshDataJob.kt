package app.chat2

import app.peng.photo.PengRepo
import app.peng.photo.ResetSessionAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshDataJob(private val repository: PengRepo) {
    suspend fun run() {
        // The session reset runs on IO, and then the caller's dispatcher resumes.
        withContext(Dispatchers.IO) { ResetSessionAction(repository).run() }
    }
}
