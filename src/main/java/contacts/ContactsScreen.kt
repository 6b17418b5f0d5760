/*
 * Builds the contacts list by hand through the composer, keeping the picked members and the group
 * title in remembered state. picked holding null means plain mode, and any set, even an empty one,
 * means picking. A successful group creation resets picked to null before opening the chat. At the
 * end the function registers a restart that calls itself again with the same arguments.
 */
package contacts

import app.peng.photo.PengRepo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import screens.chatsOf
import screens.text
import screens.topBar
import screens.usersOf

/**
 * Contacts ("new"): the other users; a tap opens the private chat with that user. "Новая группа"
 * turns the list into a choice of members with the group's title, and "Создать группу" creates the
 * group on the server and opens it.
 */
@Suppress("UNCHECKED_CAST")
fun ContactsScreen(changed: Int, composer: runtime.Composer, repo: PengRepo, onBack: v5.a_2<*>, onOpenChat: v5.c_2<Any?, Any?>) {
    composer.S(1187450271)
    val chats = chatsOf(repo, composer)
    // The current user is filtered out, so a user cannot pick themselves.
    val users = usersOf(repo, composer).values.filter { it.id != repo.currentUserId }
    val picked = remember(composer) { R.d_2.mutableStateOf(null, R.P_2.f) }
    val title = remember(composer) { R.d_2.mutableStateOf("", R.P_2.f) }
    val scope = remember(composer) { runtime.ScopeHolder(runtime.StateFunctions.createScope(composer)) }.scope
    val group = picked.value as Set<Long>?
    C0.G_2.start(composer, null, androidx.compose.foundation.layout.c_2.c)
    topBar(composer, "Контакты") { onBack.b() }
    // The key 0 or 1 keeps the slots of the two branches apart when the mode flips.
    composer.Q(if (group == null) 0 else 1)
    if (group == null) {
        button(composer, "Новая группа", true) { picked.value = emptySet<Long>() }
    } else {
        material.TextFields.outlined(title.value as String, { value: Any? -> title.value = value; Unit },
            androidx.compose.foundation.layout.c_2.a, "Название группы", true, composer)
        // The button is enabled only with at least one member and a non-blank title; the title is
        // trimmed before it is sent.
        button(composer, "Создать группу", group.isNotEmpty() && (title.value as String).isNotBlank()) {
            scope.launch {
                try {
                    val chat = repo.createGroup((title.value as String).trim(), group.toList())
                    picked.value = null
                    onOpenChat.a(chat.id)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that the broad catch below cannot swallow it.
                    throw e
                } catch (e: Exception) {
                    // Offline or refused: the choice stays for another try.
                }
            }
        }
    }
    composer.p(false)
    for (user in users) {
        // Each row is keyed by its user id's hash, so a row's slots follow its user rather than
        // its position.
        composer.Q(user.id.hashCode())
        val onClick = {
            if (group != null) {
                // Tapping toggles the user: with {3}, tapping 3 gives {}, and tapping 5 gives {3,
                // 5}.
                picked.value = if (user.id in group) group - user.id else group + user.id
            } else {
                // This opens the first non-group chat that contains the user; if there is none,
                // the tap does nothing.
                chats.firstOrNull { it.type != "group" && user.id in it.memberIds }?.let { onOpenChat.a(it.chatId) }
            }
        }
        C0.G_2.start(composer, null, androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, true, null, onClick, 6))
        text(composer, (if (group != null && user.id in group) "✓ " else "") + user.name)
        composer.end(true)
        composer.p(false)
    }
    composer.end(true)
    composer.r()?.d = { c: Any?, _: Any? ->
        ContactsScreen(R.d_2.W(changed or 1), c as runtime.Composer, repo, onBack, onOpenChat)
        Unit
    }
}

private fun <T> remember(composer: runtime.Composer, init: () -> T): T {
    var value = composer.G()
    // init runs only when the slot read by G equals R.l_2.a; its result is then written with a0
    // and returned on later calls.
    if (value === R.l_2.a) {
        value = init()
        composer.a0(value)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

private fun button(composer: runtime.Composer, label: String, enabled: Boolean, onClick: () -> Unit) =
    N.v1_2.d(onClick, null, enabled, null, null, null, null, null, null,
        { _: Any?, c: Any?, _: Any? -> text(c as runtime.Composer, label); Unit }, composer, 0, 0)
