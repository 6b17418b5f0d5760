package app.peng.photo

/** State of the server connection; the UI reads the ordinals in this order. */
enum class ConnectionState { OFFLINE, CONNECTING, ONLINE }
