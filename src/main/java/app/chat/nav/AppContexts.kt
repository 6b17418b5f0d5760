/*
 * Extension that casts a wrapper's application context to PengApp.
 */
package app.chat.nav

import android.content.ContextWrapper
import app.peng.PengApp

object AppContexts {
    @JvmStatic
    fun ContextWrapper.getPengApp(): PengApp =
        applicationContext as PengApp
}
