package app.attach.ui

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import app.peng.core.proto.ReplyRef
import app.peng.data.ChatEntity
import app.peng.data.MessageEntity
import app.peng.data.UserEntity
import app.peng.photo.PengRepo
import kotlinx.coroutines.CoroutineScope
import runtime.Composer

private fun <T> remember(composer: Composer, make: () -> T): T {
    var value = composer.rememberedValue()
    if (value === runtime.ComposerConstants.EMPTY) {
        value = make()
        composer.updateRememberedValue(value)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** The list's rows: consecutive messages of one media group make an album, any other message stands alone. */
private fun snapshots(messages: List<MessageEntity>): List<ChatSnapshot> {
    val rows = ArrayList<ChatSnapshot>()
    var album = ArrayList<MessageEntity>()
    fun flush() {
        if (album.size == 1) rows += SingleValue(album[0]) else if (album.size > 1) rows += Album(album)
        album = ArrayList()
    }
    for (message in messages) {
        if (message.mediaGroupId.isEmpty() || album.isEmpty() || album[0].mediaGroupId != message.mediaGroupId) flush()
        album += message
    }
    flush()
    return rows
}

/** The chat screen: the message list and the input bar, with the states they share. */
fun showChatScreen(repo: PengRepo, chatId: Long, onBack: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1502716497)
    val dao = repo.db.messageDao()
    val messages = remember(composer) { dao.observeMessages(chatId) }.collectAsState(emptyList<MessageEntity>())
    val users = remember(composer) { repo.userList }.collectAsState(emptyList<UserEntity>())
    val chat = remember(composer) { repo.db.chatDao().observeChat(chatId) }.collectAsState(null)
    val scope = remember(composer) { runtime.StateFunctions.createScope(composer) }
    val listState = remember(composer) { z.u_2(0) }
    val viewer = remember(composer) { mutableStateOf<Any?>(null) }
    val attachment = remember(composer) { mutableStateOf<Any?>(null) }
    val selected = remember(composer) { mutableStateOf<MessageEntity?>(null) }
    val status = remember(composer) { mutableStateOf<String?>(null) }
    @Suppress("UNCHECKED_CAST")
    val rows = snapshots(messages.value as List<MessageEntity>)
    @Suppress("UNCHECKED_CAST")
    val usersById = (users.value as List<UserEntity>).associateBy { it.id }
    val isGroup = (chat.value as ChatEntity?)?.type == "group"
    LaunchedEffect(chatId) { repo.loadHistory(chatId, false) }
    LaunchedEffect(rows.size) { SequentialListUpdater(rows, listState, repo, chatId).invoke(this) }
    material.ScaffoldLayout.scaffold(d0.n_2.a, null, null, null, null, 0, 0L, 0L, null,
        PaddedContent(scope, chat, viewer, attachment, selected, status, rows, usersById, repo, listState, isGroup), composer, 0, 0)
    composer.r()?.d = { c: Any?, _: Any? -> showChatScreen(repo, chatId, onBack, c as Composer, runtime.FlowBuilder.updateChangedFlags(changed or 1)); Unit }
}

/** A one-line label of a message for quotes and banners: its text, or what it holds. */
fun attachmentLabel(kind: String?, text: String?): String = when (kind) {
    "photo" -> if (text.isNullOrEmpty()) "Фото" else "Фото: $text"
    "video" -> if (text.isNullOrEmpty()) "Видео" else "Видео: $text"
    else -> text.orEmpty()
}

/** Scrolls the list to a row. */
class ScrollToItemTask(private val state: z.u_2, private val index: Int, cont: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = retryJob(state, index)
}

/** Sends a text message, with its reply reference when it has one. */
class SendMessageTask(private val repo: PengRepo, private val chatId: Long, private val text: String, private val ref: ReplyRef?, cont: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendReplyJob(repo, chatId, text, ref)
}

/** Saves an edited message's text. */
class EditMessageTask(private val repo: PengRepo, private val message: MessageEntity, private val text: String,
    private val status: androidx.compose.runtime.MutableState<String?>, cont: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.editMessageJob(repo, message, text, status)
}

/** Writes a flag. */
fun setBooleanState(state: MutableState<in Boolean>, value: Boolean) {
    state.value = value
}

/** Sends the edited photos, showing progress; a failure is shown through status. */
class LoadItemsTask(private val photos: List<Any>, private val repo: PengRepo, private val chatId: Long,
    private val progress: androidx.compose.runtime.MutableState<Pair<Int, Int>?>, private val status: androidx.compose.runtime.MutableState<String?>,
    cont: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendPhotosJob(photos, repo, chatId, progress, status)
}
