/*
 * Builds the chat screen from Compose state. Message, user and chat flows from the repository are
 * collected, the messages are grouped into rows, and a fixed set of remembered MutableStates is
 * shared by the top bar, the message list, the input bar and the dialogs drawn after the scaffold.
 * Each dialog sits in a replace group keyed 0 or 1 by whether its state is set, and that group is
 * closed with end(false) before the next one opens. The other functions draw reactions and reply
 * previews, and the task classes hand suspend jobs for scrolling, sending and editing to a
 * coroutine scope.
 */
package app.attach.ui

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import app.peng.core.proto.Reaction
import app.peng.core.proto.ReplyRef
import app.peng.core.protocolJson
import app.peng.data.ChatEntity
import app.peng.data.MessageEntity
import app.peng.data.UserEntity
import app.peng.photo.PengRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runtime.Composer

/**
 * Each call reads the composer's next remembered slot, so calls must happen in the same order on
 * every composition; moving or skipping one would hand one call another call's value.
 */
private fun <T> remember(composer: Composer, make: () -> T): T {
    var value = composer.rememberedValue()
    // make runs only when the slot is still the EMPTY sentinel, so a flow or state is built once
    // and then reused. A null result is stored and kept, because null is not that sentinel.
    if (value === runtime.ComposerConstants.EMPTY) {
        value = make()
        composer.updateRememberedValue(value)
    }
    // The cast is unchecked, so the type asked for at a slot must match the type stored there on
    // the first pass.
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** The list's rows: consecutive messages of one media group make an album, any other message stands alone. */
private fun messageRows(messages: List<MessageEntity>): List<MessageRow> {
    // Example with group ids "g1", "g1", "", "g2": A and B join one album, C's empty id flushes
    // Album(A, B), D's new id flushes SingleValue(C), and the final flush adds SingleValue(D).
    val rows = ArrayList<MessageRow>()
    var album = ArrayList<MessageEntity>()
    fun flush() {
        // A group with only one member becomes a SingleValue rather than a one-item Album.
        if (album.size == 1) rows += SingleValue(album[0]) else if (album.size > 1) rows += Album(album)
        // A fresh list is assigned instead of calling clear(), so the list just handed to Album is
        // not emptied afterwards.
        album = ArrayList()
    }
    for (message in messages) {
        // A message with an empty group id always flushes, so two such messages in a row never
        // share an album.
        if (message.mediaGroupId.isEmpty() || album.isEmpty() || album[0].mediaGroupId != message.mediaGroupId) flush()
        album += message
    }
    // This final flush emits the trailing run; with no messages it adds nothing and the result is
    // empty.
    flush()
    return rows
}

/** The chat screen: top bar, message list and input bar, with the states they share; the chat's effects. */
fun showChatScreen(repo: PengRepo, chatId: Long, onBack: v5.a_2<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1502716497)
    val dao = repo.db.messageDao()
    // Until the flow emits, the screen draws with an empty list.
    val messages = remember(composer) { dao.observeMessages(chatId) }.collectAsState(emptyList<MessageEntity>())
    val users = remember(composer) { repo.userList }.collectAsState(emptyList<UserEntity>())
    // chat is null until the chat row loads; the title then falls back to "" and isGroup to false.
    val chat = remember(composer) { repo.db.chatDao().observeChat(chatId) }.collectAsState(null)
    val scope = remember(composer) { runtime.StateFunctions.createScope(composer) }
    val listState = remember(composer) { z.u_2(0) }
    val viewer = remember(composer) { mutableStateOf<Any?>(null) }
    val attachment = remember(composer) { mutableStateOf<Any?>(null) }
    val selected = remember(composer) { mutableStateOf<MessageEntity?>(null) }
    val status = remember(composer) { mutableStateOf<String?>(null) }
    val text = remember(composer) { mutableStateOf<String?>("") }
    val editing = remember(composer) { mutableStateOf<MessageEntity?>(null) }
    val replyTo = remember(composer) { mutableStateOf<MessageEntity?>(null) }
    val photos = remember(composer) { mutableStateOf<List<*>?>(emptyList<Any>()) }
    val videos = remember(composer) { mutableStateOf<List<*>?>(emptyList<Any>()) }
    val photoProgress = remember(composer) { mutableStateOf<Pair<Int, Int>?>(null) }
    val videoProgress = remember(composer) { mutableStateOf<Pair<Int, Int>?>(null) }
    val groupInfo = remember(composer) { mutableStateOf(false) }
    val deleting = remember(composer) { mutableStateOf<MessageEntity?>(null) }
    val picking = remember(composer) { mutableStateOf<MessageEntity?>(null) }
    // The states from here on are passed by reference to the top bar, input bar, list and dialogs,
    // so a value set in one of them is what the others read.
    @Suppress("UNCHECKED_CAST")
    val rows = messageRows(messages.value as List<MessageEntity>)
    @Suppress("UNCHECKED_CAST")
    val usersById = (users.value as List<UserEntity>).associateBy { it.id }
    val chatEntity = chat.value as ChatEntity?
    val isGroup = chatEntity?.type == "group"
    val me = repo.currentUserId
    // For a direct chat, the peer is the first member id that differs from the current user.
    // Example: members [7, 42] with me = 7 give 42. peerId is null for groups, before the chat
    // loads, or when no member differs.
    val peerId = if (isGroup) null else chatEntity?.getMemberIds()?.map { (it as Number).toLong() }?.firstOrNull { it != me }
    val title = if (chatEntity == null) "" else common.ChatUiHelpers.getChatTitle(chatEntity, usersById, me)
    // This is false when there is no peer, when the peer is not in the user map, or when its
    // online flag is not true.
    val isOnline = peerId != null && usersById[peerId]?.online == true
    val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
    // The handler receives the photos and videos states that drive the attachment sheet and the
    // video dialog further down.
    val picker = m4.a_2.l0(remember(composer) { h.a_2(5) }, MediaSelectionHandler(context, photos, videos, 0), composer, 0)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(chatId) {
        // Keyed on chatId, so this effect restarts only when the screen switches to another chat.
        initShareJob(context, chatId, repo, text as MutableState<String?>, photos as MutableState<List<*>?>, videos as MutableState<List<*>?>)
    }
    // Keyed on the local id of the newest message, so it runs again when a new last message
    // arrives. An empty list gives a null key.
    LaunchedEffect(rows.lastOrNull()?.lastMessage()?.localId) { SequentialListUpdater(rows, listState, repo, chatId).invoke(this) }
    // listState is remembered, so this key stays the same and the effect runs once for the
    // screen's lifetime.
    LaunchedEffect(listState) { DeferredRefresh(listState, repo, chatId, messages).invoke(this) }
    ChatContent(repo, chatId, composer, 0)
    material.ScaffoldLayout.scaffold(d0.n_2.a,
        Z.f_2.b(-1869432009, ChatTopBarContent(isGroup, peerId, chat, usersById, groupInfo, title, chatId, repo, isOnline, onBack), composer),
        Z.f_2.b(1312577302, ChatScreenContent(text, editing, replyTo, usersById, photoProgress, videoProgress, picker, scope, repo, chatId, status), composer),
        null, null, 0, 0L, 0L, null,
        PaddedContent(scope, chat, viewer, attachment, selected, status, rows, usersById, repo, listState, isGroup), composer, 0, 0)
    // A group's avatar in the top bar opens the avatar picker; the cropped photo becomes the group's.
    widgets.AvatarPicker.pickerDialog(groupInfo.value == true, v5.a_2 { groupInfo.value = false },
        CropResultHandler(scope as kotlinx.coroutines.CoroutineScope, repo, chatId, status as runtime.MutableStateRef), app.ui.StateUpdateAction(status, 6), composer, 0)
    // Each dialog below follows the same pattern: read its state, open a group keyed by whether
    // the state is set, draw only when it is set, and close the group.
    val target = selected.value as MessageEntity?
    composer.startReplaceGroup(if (target == null) 0 else 1)
    // isOwn compares the sender with the current user; it decides whether the edit and delete
    // entries appear.
    if (target != null) messageActions(target, target.senderId == me, selected, replyTo, editing, text, deleting, picking, scope, repo, status, composer)
    composer.end(false)
    val reactingTo = picking.value as MessageEntity?
    composer.startReplaceGroup(if (reactingTo == null) 0 else 1)
    if (reactingTo != null) {
        material.MaterialUi.alertDialog(StateResetAction(picking, 2), null, d0.n_2.a,
            Z.f_2.b(-1120378459, v5.e_2<Any?, Any?, Any?> { c, _ -> textButton("Отмена", StateResetAction(picking, 2), c as Composer) }, composer),
            null, Z.f_2.b(1874712398, ChatActionContent.Reaction, composer),
            Z.f_2.b(-331566003, PhotoHintScreen(scope, repo, reactingTo, picking, status, 0), composer),
            null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0)
    }
    composer.end(false)
    val toDelete = deleting.value as MessageEntity?
    composer.startReplaceGroup(if (toDelete == null) 0 else 1)
    if (toDelete != null) {
        material.MaterialUi.alertDialog(StateResetAction(deleting, 2),
            Z.f_2.b(-1375281349, PhotoHintScreen(scope, repo, toDelete, deleting, status, 1), composer),
            d0.n_2.a,
            Z.f_2.b(1208830346, v5.e_2<Any?, Any?, Any?> { c, _ -> textButton("Отмена", StateResetAction(deleting, 2), c as Composer) }, composer),
            null, Z.f_2.b(-582431941, ChatActionContent.DeleteMessage, composer), Z.f_2.b(1535270314, ChatActionContent.MessageVanishes, composer),
            null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0)
    }
    composer.end(false)
    // Both null and an empty list hide the sheet, so setting an empty list closes it.
    val picked = photos.value as List<*>?
    composer.startReplaceGroup(if (picked.isNullOrEmpty()) 0 else 1)
    if (!picked.isNullOrEmpty()) {
        AttachmentComposablesKt.AttachmentSheet(picked, v5.a_2 { photos.value = emptyList<Any>() },
            SendPhotosAction(chatId, scope, photos, photoProgress, status, repo), composer as runtime.Composer, 0)
    }
    composer.end(false)
    val shown = viewer.value as Pair<*, *>?
    composer.startReplaceGroup(if (shown == null) 0 else 1)
    @Suppress("UNCHECKED_CAST")
    if (shown != null) {
        app.compose.util.AttachmentsDialog(shown.first as List<app.peng.core.proto.Attachment>, shown.second as Int, { viewer.value = null }) {
            AttachmentCropHandler(scope, repo, status, 0).a(it)
        }
    }
    composer.end(false)
    val pickedVideos = videos.value as List<*>?
    composer.startReplaceGroup(if (pickedVideos.isNullOrEmpty()) 0 else 1)
    @Suppress("UNCHECKED_CAST")
    if (!pickedVideos.isNullOrEmpty()) {
        // The list read during composition is captured before the state is cleared, so the job
        // still gets the picked videos; nulls are removed first.
        val send = v5.a_2 { videos.value = emptyList<Any>(); scope.launch { sendVideosJob(pickedVideos.filterNotNull(), repo, chatId, videoProgress as MutableState<Pair<Int, Int>?>, status as MutableState<String?>) } }
        material.MaterialUi.alertDialog(StateResetAction(videos, 0),
            Z.f_2.b(-1375281350, v5.e_2<Any?, Any?, Any?> { c, _ -> textButton("Отправить", send, c as Composer) }, composer), d0.n_2.a,
            Z.f_2.b(1208830347, v5.e_2<Any?, Any?, Any?> { c, _ -> textButton("Отмена", StateResetAction(videos, 0), c as Composer) }, composer),
            null, Z.f_2.b(-582431942, ChatActionContent.SendVideo, composer), null, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0)
    }
    composer.end(false)
    // Any non-null status, including an empty string, opens the message dialog.
    val shownStatus = status.value as String?
    composer.startReplaceGroup(if (shownStatus == null) 0 else 1)
    if (shownStatus != null) {
        material.MaterialUi.alertDialog(StateResetAction(status, 2), Z.f_2.b(-1343393850, screens.StateSlotContent(status, 10), composer), d0.n_2.a,
            null, null, null, Z.f_2.b(-1869395573, TextContent(1, shownStatus), composer), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0)
    }
    composer.end(false)
    val video = attachment.value as app.peng.core.proto.Attachment?
    composer.startReplaceGroup(if (video == null) 0 else 1)
    // Closing the player clears attachment, so the next composition drops it.
    if (video != null) app.compose.util.VideoPlayer(video.url) { attachment.value = null }
    composer.end(false)
    // The stored block runs showChatScreen again with the same arguments and the composer it is
    // given, its flags ORed with 1.
    composer.r()?.d = { c: Any?, _: Any? -> showChatScreen(repo, chatId, onBack, c as Composer, runtime.FlowBuilder.updateChangedFlags(changed or 1)); Unit }
}

/**
 * The label is drawn inside the content lambda using the composer that lambda receives, not the
 * outer one.
 */
private fun textButton(label: String, onClick: v5.a_2<*>, composer: Composer): Unit =
    N.v1_2.d(onClick, null, true, null, null, null, null, null, null,
        v5.f_2<Any?, Any?, Any?, Any?> { _, c, _ -> N.U1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c as Composer, 0, 0, 131070); Unit },
        composer, 0, 4)

/** The actions on a selected message: quick reactions (most used first) and the emoji picker, reply, copy, edit (own), delete (own, confirmed). */
private fun messageActions(target: MessageEntity, isOwn: Boolean, selected: R.W_2, replyTo: R.W_2, editing: R.W_2, text: R.W_2,
    deleting: R.W_2, picking: R.W_2, scope: M5.c_2, repo: PengRepo, status: R.W_2, composer: Composer) {
    val clipboard = composer.consume(D0.x0_2.d) as D0.h_2
    // Emojis that have never been used get a count of 0, so every entry of reactionEmojis still
    // gets a button.
    val counts = app.peng.photo.ReactionCounts.loadReactionCounts(repo.app)
    // The order of the quick reactions comes entirely from EntryValueComparator.
    val quick = app.peng.photo.ReactionCounts.reactionEmojis.associateWith { counts[it] ?: 0 }.entries.sortedWith(app.peng.photo.EntryValueComparator(0))
    material.MaterialUi.alertDialog(StateResetAction(selected, 2), null, d0.n_2.a, null, null,
        Z.f_2.b(-1231049311, ChatActionContent.Message, composer),
        Z.f_2.b(2106455628, v5.e_2<Any?, Any?, Any?> { c, _ ->
            c as Composer
            C0.G_2.start(c, null, d0.n_2.a)
            // The destructuring reads only each entry's key, the emoji; the count is used only for
            // sorting.
            for ((emoji) in quick) textButton(emoji as String, ViewModelTask(target, emoji, selected, scope, repo, status), c)
            N.v1_2.c(StateSetTask(target, picking, selected, 1), d0.n_2.a, true, null, null, Z.f_2.b(1626431021, ChatActionContent.OtherReaction, c), c, 0, 0)
            c.end(true)
            textButton("Ответить", AvatarActionTask(target, replyTo, editing, selected), c)
            textButton("Копировать", ActionDispatcher(clipboard, target, selected, 1), c)
            // The edit and delete entries sit in their own group keyed by isOwn, so switching
            // ownership swaps the group instead of shifting the slots after it.
            c.startReplaceGroup(if (isOwn) 1 else 0)
            if (isOwn) {
                N.v1_2.d(CameraCaptureTask(target, editing, replyTo, text, selected), null, true, null, null, null, null, null, null,
                    Z.f_2.b(-1049251513, ButtonLabelComposable(0, target), c), c, 0, 4)
                textButton("Удалить", StateSetTask(target, selected, deleting, 0), c)
            }
            c.end(false)
            Unit
        }, composer),
        null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0)
}

/** The reactions under a message: a chip an emoji (ReactionSummaryRow) in a FlowRow; a chip's click reacts with its emoji. */
fun showReactions(reactionsJson: String, meId: Long, users: Map<*, *>, onReaction: functions.Consumer<Any?, Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1381926035)
    // An empty string skips decoding. Malformed JSON makes decodeFromString throw a serialization
    // exception out of this composable.
    val all = if (reactionsJson.isEmpty()) emptyList() else protocolJson.decodeFromString<List<Reaction>>(reactionsJson)
    composer.startReplaceGroup(if (all.isEmpty()) 0 else 1)
    if (all.isNotEmpty()) {
        androidx.compose.foundation.layout.FlowRow(d0.n_2.a, composer) { scope, c, flags ->
            ReactionSummaryRow(LinkedHashMap(all.groupBy { it.emoji }), onReaction, meId, users).invoke(scope, c, flags)
        }
    }
    composer.end(false)
    // The restart block keeps this call's arguments with kind 0; showReplyPreview reuses the same
    // class with kind 2.
    composer.r()?.d = ReactionBarLambda(reactionsJson, meId, users, onReaction, changed, 0)
}

/** A quoted message above a reply: its author and a line of it; a click goes to the quoted message. */
fun showReplyPreview(author: String, authorId: Long, line: String, onClick: functions.Action<Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1630284371)
    // The click handler is set on the quote container, so a tap on either the author line or the
    // quoted line triggers it.
    val quote = C0.G_2.start(composer, "Quote", d0.n_2.a)
    quote.onClick = onClick
    N.U1_2.b(author, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    N.U1_2.b(line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    // end(true) closes the container opened by start; the two text lines above are drawn inside
    // it.
    composer.end(true)
    composer.r()?.d = ReactionBarLambda(author, authorId, line, onClick, changed, 2)
}

/** A one-line label of a message for quotes and banners: its text, or what it holds. */
fun attachmentLabel(kind: String?, text: String?): String = when (kind) {
    "photo" -> if (text.isNullOrEmpty()) "Фото" else "Фото: $text"
    "video" -> if (text.isNullOrEmpty()) "Видео" else "Видео: $text"
    else -> text.orEmpty()
}

/** Scrolls the list to a row. */
class ScrollToItemTask(private val state: z.u_2, private val index: Int, cont: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call of this task runs the scroll job with the stored index.
     */
    override suspend fun invoke(scope: CoroutineScope) = scrollToItemJob(state, index)
}

/** Sends a text message, with its reply reference when it has one. */
class SendMessageTask(private val repo: PengRepo, private val chatId: Long, private val text: String, private val ref: ReplyRef?, cont: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * ref is null for a plain message, so sendReplyJob sends the text without a quote.
     */
    override suspend fun invoke(scope: CoroutineScope) = sendReplyJob(repo, chatId, text, ref)
}

/** Saves an edited message's text. */
class EditMessageTask(private val repo: PengRepo, private val message: MessageEntity, private val text: String,
    private val status: androidx.compose.runtime.MutableState<String?>, cont: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Unlike the sibling tasks, the job here is an extension on the receiving scope, so that scope
     * is passed through.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.editMessageJob(repo, message, text, status)
}

/** Sends the edited photos, showing progress; a failure is shown through status. */
class SendPhotosTask(private val photos: List<Any>, private val repo: PengRepo, private val chatId: Long,
    private val progress: androidx.compose.runtime.MutableState<Pair<Int, Int>?>, private val status: androidx.compose.runtime.MutableState<String?>,
    cont: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Progress and failures reach the UI only through the two states, which the screen reads for
     * its indicators and the status dialog.
     */
    override suspend fun invoke(scope: CoroutineScope) = sendPhotosJob(photos, repo, chatId, progress, status)
}
