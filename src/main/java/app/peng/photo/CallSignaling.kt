package app.peng.photo

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The call session's line to the server: each request waits for the repository's connection. */
class CallSignaling(private val repo: PengRepo) {
    suspend fun request(method: String, params: JsonObject): JsonElement =
        PengRepo.callWithConnection(repo, method, params)
}
