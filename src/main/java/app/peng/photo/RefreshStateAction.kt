package app.peng.photo

import kotlinx.coroutines.flow.first

/** Загружает сохранённую сессию и, если она действительна, запускает соединение. */
class RefreshStateAction(private val repo: PengRepo) {

    suspend fun run() {
        val s = repo.sessionStore.session.first()
        repo.currentUserId = s.userId
        repo.currentUserName = s.userName
        repo.loggedIn.value = s.isValid()
        // A connection is started only for a valid session.
        if (s.isValid()) repo.startConnection()
    }
}
