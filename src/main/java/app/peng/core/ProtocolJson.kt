package app.peng.core

import kotlinx.serialization.json.Json

/** The one Json configuration for the server's frames, payloads and HTTP bodies. */
val protocolJson = Json { ignoreUnknownKeys = true }
