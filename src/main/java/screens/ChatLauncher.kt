/*
 * Builds the share picker from the repository's two flows. chatsOf and usersOf collect them as
 * composition state that starts empty, topBar draws the title and back action, and each chat row's
 * callback sets the picked flag before forwarding the chat to onOpenChat. That remembered
 * one-element flag is what the dispose lambda reads to decide whether the pending share outlives
 * the screen. At the end a lambda is stored in d that calls ChatLauncher again with the same
 * repository and callbacks.
 */
package screens

import app.chat2.ChatRowContent
import app.peng.data.ChatEntity
import app.peng.data.UserEntity
import app.peng.photo.ImageUtils
import app.peng.photo.PengRepo
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The share picker ("share"): the chats, in ChatRowContent's compact rows. A pick opens that
 * chat, whose screen takes the pending share (ImageUtils.pendingShare); leaving without a pick (the top
 * bar's back or the system back) drops the share.
 */
@Suppress("UNCHECKED_CAST")
fun ChatLauncher(changed: Int, composer: runtime.Composer, repo: PengRepo, onBack: v5.a_2<*>, onOpenChat: v5.c_2<*, *>) {
    composer.S(-1440254810)
    val chats = chatsOf(repo, composer)
    val users = usersOf(repo, composer)
    // An array cell, not state: remember keeps the same array across recompositions, and the row
    // callback's write reaches the dispose lambda without causing a recomposition.
    val picked = androidx.compose.runtime.remember { booleanArrayOf(false) }
    // After a pick the flag is true, so the chat screen still finds the share; leaving by back
    // keeps it false, and the share is set to null.
    R.d_2.d(Unit, { _: Any? -> androidx.compose.runtime.DisposableEffectResult { if (!picked[0]) ImageUtils.pendingShare = null } }, composer)
    C0.G_2.start(composer, null, androidx.compose.foundation.layout.c_2.c)
    // Back only calls onBack; the share is dropped by the dispose lambda once the screen leaves.
    topBar(composer, "Отправить в чат") { onBack.b() }
    widgets.ChatWidgets.chatList(androidx.compose.foundation.layout.c_2.c, null, null, false, null, null, null, true, { scope: Any? ->
        (scope as lazylist.ListScope).items(chats.size, null, null,
            composable.ComposableLambda(-1318006468, ChatRowContent(chats, users, repo, v5.c_2<Any?, Any?> { picked[0] = true; (onOpenChat as v5.c_2<Any?, Any?>).a(it) }), true))
        Unit
    }, composer, 6, 254)
    composer.end(true)
    composer.r()?.d = { c: Any?, _: Any? ->
        ChatLauncher(R.d_2.W(changed or 1), c as runtime.Composer, repo, onBack, onOpenChat)
        Unit
    }
}

/**
 * Until the flow's first value arrives, the list is empty and the picker shows no rows.
 */
@Suppress("UNCHECKED_CAST")
internal fun chatsOf(repo: PengRepo, composer: runtime.Composer): List<ChatEntity> =
    runtime.StateFunctions.collectStateWithInitial(repo.chatList, emptyList<ChatEntity>(), EmptyCoroutineContext, composer, 48, 2).value as List<ChatEntity>

/** The known users by id. */
@Suppress("UNCHECKED_CAST")
internal fun usersOf(repo: PengRepo, composer: runtime.Composer): Map<Long, UserEntity> =
    (runtime.StateFunctions.collectStateWithInitial(repo.userList, emptyList<UserEntity>(), EmptyCoroutineContext, composer, 48, 2).value as List<UserEntity>)
        .associateBy { it.id }

internal fun text(composer: runtime.Composer, text: String) =
    N.U1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

/** A top bar with a title and a back button. */
internal fun topBar(composer: runtime.Composer, title: String, onBack: () -> Unit) {
    N.v_2.b({ c: Any?, _: Any? -> text(c as runtime.Composer, title); Unit }, null,
        { c: Any?, _: Any? ->
            N.v1_2.c(onBack, null, true, null, null, { c2: Any?, _: Any? ->
                material.ActionIconButton.render(q0.e_2.placeholder("AutoMirrored.Filled.ArrowBack"), "Назад", null, 0L, c2 as runtime.Composer, 48, 12)
                Unit
            }, c as runtime.Composer, 0, 30)
            Unit
        }, null, 0f, null, null, composer, 0, 118)
}
