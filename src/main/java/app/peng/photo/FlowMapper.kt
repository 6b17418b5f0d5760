package app.peng.photo

import androidx.datastore.preferences.core.Preferences

/** Builds the session from the stored preferences; missing values become empty strings or zero. */
fun Preferences.toSession(): Session = Session(
    this[SessionKeys.SERVER_URL] ?: "",
    this[SessionKeys.TOKEN] ?: "",
    this[SessionKeys.USER_ID] ?: 0L,
    this[SessionKeys.USER_NAME] ?: "",
    this[SessionKeys.USER_NUMBER] ?: "",
    this[SessionKeys.LAST_UPDATE_ID] ?: 0L,
    this[SessionKeys.FCM_TOKEN] ?: "",
    this[SessionKeys.CDN_BASE] ?: "",
)
