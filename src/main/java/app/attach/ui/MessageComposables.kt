/*
 * Draws the chat's message rows and sends reactions. SingleMessage and AlbumMessage decode
 * MessageEntity's JSON fields through protocolJson, emit text through the shared text helper, show
 * attachments through attachmentTile and reactions through showReactions. Each optional part sits
 * in a replace group opened before its condition and closed with end(false) after it, so the group
 * sequence is the same whether or not the part is shown. ChatContent loads the chat's background
 * pattern into state, and sendReaction counts an emoji locally before posting it in a coroutine.
 */
package app.attach.ui

import C0.G_2
import androidx.compose.runtime.MutableState
import app.peng.core.proto.Attachment
import app.peng.core.proto.ReplyRef
import app.peng.core.protocolJson
import app.peng.data.MessageEntity
import app.peng.data.UserEntity
import app.peng.photo.PengRepo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runtime.Composer

/**
 * Only the string and the composer vary between calls; every other argument is fixed here, so all
 * message text shares them.
 */
private fun text(value: String, composer: Composer) =
    N.U1_2.b(value, d0.n_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0)

/**
 * This is a getter, so each read builds a new formatter and no instance is shared between calls.
 */
private val timeFormat get() = SimpleDateFormat("HH:mm", Locale("ru"))

/** The day header above the first message of a day. */
fun DateSeparator(epochMs: Long, composer: Composer, changed: Int) {
    // Formats in the device's default time zone with Russian month names, so one epochMs can fall
    // on different days on devices in different zones.
    text(SimpleDateFormat("d MMMM yyyy", Locale("ru")).format(Date(epochMs)), composer)
}

/** The reactions under a message (showReactions); a chip's click reacts with its emoji. */
private fun reactions(message: MessageEntity, meId: Long, users: Map<*, *>, onReaction: (Any?) -> Any?, composer: Composer) =
    showReactions(message.reactionsJson, meId, users, functions.Consumer<Any?, Any?> { onReaction(it) }, composer, 0)

/**
 * An empty attachmentJson means no attachment. Any other value is decoded, and text that does not
 * fit Attachment makes decodeFromString throw.
 */
private fun attachmentOf(message: MessageEntity): Attachment? =
    if (message.attachmentJson.isEmpty()) null else protocolJson.decodeFromString(Attachment.serializer(), message.attachmentJson)

/** A message's photo or video as a tile showing its preview; a click opens it. */
private fun attachmentTile(message: MessageEntity, onOpen: (Attachment) -> Any?, composer: Composer) {
    val attachment = attachmentOf(message)
    // The key differs with and without an attachment, so the composer treats the two shapes as
    // separate groups.
    composer.startReplaceGroup(if (attachment == null) 0 else 3)
    if (attachment != null) {
        val tile = G_2.start(composer, "Image", d0.n_2.a)
        // The thumbnail is preferred; an empty thumbUrl falls back to the full url.
        tile.value = attachment.thumbUrl.ifEmpty { attachment.url }
        tile.description = attachmentLabel(message.kind, null)
        tile.onClick = { onOpen(attachment) }
        composer.end(true)
    }
    composer.end(false)
}

/** One message: sender (groups), the quoted reply, the text, time and read mark, reactions. A click selects it. */
fun SingleMessage(
    message: MessageEntity, isOwn: Boolean, senderName: String?, isRead: Boolean, firstInGroup: Boolean, meId: Long,
    users: Map<*, *>, onOpenViewer: (Any?) -> Any?, onOpenAttachment: (Any?) -> Any?, onSelect: () -> Any?,
    onReaction: (Any?) -> Any?, onReplyClick: (Any?) -> Any?, composer: Composer, changed: Int, mask: Int,
) {
    val row = G_2.start(composer, "Message", d0.n_2.a)
    row.onClick = { onSelect() }
    composer.startReplaceGroup(1)
    if (senderName != null && firstInGroup) text(senderName, composer)
    composer.end(false)
    composer.startReplaceGroup(2)
    if (message.replyJson.isNotEmpty()) {
        val ref = protocolJson.decodeFromString<ReplyRef>(message.replyJson)
        // A sender missing from users is shown as an ellipsis.
        val author = (users[ref.senderId] as UserEntity?)?.name ?: "…"
        showReplyPreview(author, ref.senderId, attachmentLabel(ref.kind, ref.text), functions.Action<Any?> { onReplyClick(ref.messageId) }, composer, 0)
    }
    composer.end(false)
    // Videos go to onOpenAttachment, and every other kind goes to onOpenViewer.
    attachmentTile(message, { if (message.kind == "video") onOpenAttachment(it) else onOpenViewer(it) }, composer)
    text(attachmentLabel(message.kind, message.text), composer)
    // isRead is checked before serverId. An own read message gets two ticks, an unread one with a
    // server id gets one tick, and one without a server id gets an ellipsis. Other people's
    // messages get no mark.
    val status = if (isOwn) (if (isRead) " ✓✓" else if (message.serverId != null) " ✓" else " …") else ""
    text(timeFormat.format(Date(message.createdAt)) + (if (message.editedAt > 0) " изменено" else "") + status, composer)
    reactions(message, meId, users, onReaction, composer)
    composer.end(true)
}

/** A group of photos sent together: one tile each (a click opens the viewer there), then the reactions. */
fun AlbumMessage(
    messages: List<*>, isOwn: Boolean, senderName: String?, isRead: Boolean, firstInGroup: Boolean, meId: Long,
    users: Map<*, *>, onOpenViewer: (Any?, Any?) -> Any?, onLongClick: (Any?) -> Any?, onReaction: (Any?) -> Any?,
    composer: Composer, changed: Int,
) {
    // first() throws on an empty list, so an album needs at least one message. Its time and
    // reactions come from that first message.
    val first = messages.first() as MessageEntity
    val row = G_2.start(composer, "Album", d0.n_2.a)
    row.onClick = { onLongClick(first) }
    composer.startReplaceGroup(1)
    if (senderName != null && firstInGroup) text(senderName, composer)
    composer.end(false)
    for ((index, item) in messages.withIndex()) {
        composer.startReplaceGroup(index)
        attachmentTile(item as MessageEntity, { onOpenViewer(messages.mapNotNull { attachmentOf(it as MessageEntity) }, index) }, composer)
        text(attachmentLabel(item.kind, item.text), composer)
        composer.end(false)
    }
    // The single tick waits for the last message's server id, so an album whose last photo is
    // still sending shows the ellipsis.
    val status = if (isOwn) (if (isRead) " ✓✓" else if ((messages.last() as MessageEntity).serverId != null) " ✓" else " …") else ""
    text(timeFormat.format(Date(first.createdAt)) + status, composer)
    reactions(first, meId, users, onReaction, composer)
    composer.end(true)
}

/** The chat's background pattern, fetched for the chat; nothing while there is none. */
fun ChatContent(repo: PengRepo, chatId: Long, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1993021437)
    // Starts as null, and the producer is restarted whenever chatId changes.
    val pattern = androidx.compose.runtime.produceState<String?>(null, chatId) { fetchIntoStateJob(repo, chatId) }
    composer.startReplaceGroup(if (pattern.value.isNullOrEmpty()) 0 else 1)
    if (!pattern.value.isNullOrEmpty()) {
        G_2.start(composer, "Image", androidx.compose.foundation.layout.c_2.c).value = pattern.value
        composer.end(true)
    }
    composer.end(false)
    composer.r()?.d = ChatContentRestartLambda(repo, chatId, changed)
}

/** Reacts to a message, counting the emoji's use for the quick reactions; a failure is shown through status. */
fun sendReaction(scope: CoroutineScope, repo: PengRepo, status: MutableState<String?>, message: MessageEntity, emoji: String) {
    // The emoji is counted before the post is launched, so the count rises even when posting later
    // fails.
    app.peng.photo.ReactionCounts.countReaction(repo.app, emoji)
    scope.launch { postReactionJob(repo, message, emoji, status) }
}
