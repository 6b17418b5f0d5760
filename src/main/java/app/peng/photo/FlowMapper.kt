package app.peng.photo

import androidx.datastore.preferences.core.Preferences

/** Builds the session from the stored preferences; missing values become empty strings or zero. */
fun Preferences.toSession(): Session = Session(
    this[SessionKeys.SERVER_URL] ?: "",
    this[SessionKeys.TOKEN] ?: "",
    this[SessionKeys.USER_ID] ?: 0L,
    this[SessionKeys.USERNAME] ?: "",
    this[SessionKeys.DISPLAY_NAME] ?: "",
    this[SessionKeys.DEVICE_ID] ?: 0L,
    this[SessionKeys.AVATAR_URL] ?: "",
    this[SessionKeys.PUSH_TOKEN] ?: "",
)
