/*
 * Collects unrelated helpers: Compose dialogs that page through photo attachments or play a video,
 * a zoomable photo tile, a pointer-event wait, a DataStore migration runner, dispatch of unhandled
 * keys below API 28, map-building helpers, a scroll modifier with overscroll, export of
 * surrounding text for input methods, and a repeating XOR over an okio buffer cursor. The helpers
 * mostly work only on what their callers pass, and the Compose ones keep their state in remembered
 * values. setSurroundingText writes its result into the editor's extras through
 * putSurroundingText, and pairsToMap sizes its map with mapCapacity.
 */
package app.compose.util

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.NoOpOverscrollEffect
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.R
import androidx.core.view.ViewCompat
import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import app.attach.ui.GestureLauncher
import app.attach.ui.MediaScreenContent
import app.attach.ui.PhotoPagerScreen
import app.peng.core.proto.Attachment
import image.NetworkImage
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.Collections
import okio.Buffer

@JvmField
var reflectionAvailable: Boolean = false

@JvmField
var lookupMethod: Method? = null

@Composable
fun AttachmentsDialog(
    attachments: List<Attachment>,
    index: Int,
    onDismiss: () -> Unit,
    onSave: (Attachment) -> Unit
) {
    // With no attachments nothing is shown; returning here also keeps lastIndex (-1) out of
    // coerceIn, which throws for an empty range.
    if (attachments.isEmpty()) {
        return
    }
    // An out-of-range start is clamped: index 7 with 3 attachments opens page 2, and -1 opens page
    // 0.
    val firstIndex: Int = index.coerceIn(0, attachments.lastIndex)
    val pagerState = rememberPagerState(initialPage = firstIndex) { attachments.size }

    val isLoading = remember { mutableStateOf(false) }
    // Keyed on the current page, so each page change restarts the effect and clears the loading
    // flag that PhotoPagerScreen shares.
    LaunchedEffect(pagerState.currentPage) {
        isLoading.value = false
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties()
    ) {
        // The pager state, the list and the loading flag are shared with PhotoPagerScreen. The
        // save callback casts its argument back to Attachment, so it must receive items of this
        // list.
        PhotoPagerScreen(pagerState, attachments, isLoading, v5.c_2<Any?, Any?> { onSave(it as Attachment) }, v5.a_2 { onDismiss() }, 1)
            .i(currentComposer, 0)
    }

}

@Composable
fun PhotoTile(
    uri: String,
    onZoomChanged: (Boolean) -> Unit
) {
    // Zoom and pan live in state remembered per uri, so showing another uri starts again at scale
    // 1 with no offset.
    val scale = remember(uri) { mutableFloatStateOf(1f) }
    @Suppress("UNCHECKED_CAST")
    val translation = remember(uri) { mutableStateOf(Offset.Zero) as MutableState<Offset> }

    NetworkImage(
        uri,
        "Фото",
        Modifier.fillMaxSize()
            .pointerInput(uri) {
                // A double tap restores scale 1 and a zero offset, and reports zoom off through
                // onZoomChanged.
                detectTapGestures(
                    onDoubleTap = {
                        scale.floatValue = 1f
                        translation.value = Offset.Zero
                        onZoomChanged(false)
                    }
                )
            }
            .pointerInput(uri, GestureLauncher(onZoomChanged, scale, translation))
            .graphicsLayer {
                // The layer reads both states while drawing, so gesture updates change scale and
                // offset without recomposing the tile.
                scaleX = scale.floatValue
                scaleY = scale.floatValue
                translationX = translation.value.x
                translationY = translation.value.y
            },
        Alignment.Center
    )
}

/** Plays the video at url full screen; its close button and back call onDismiss. */
@Composable
fun VideoPlayer(url: String, onDismiss: () -> Unit) {
    // usePlatformDefaultWidth false lets the dialog span the screen width instead of the
    // platform's default dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        MediaScreenContent(url, 1, v5.a_2 { onDismiss() }).i(currentComposer, 0)
    }
}

/**
 * Waits in the main pass for an event whose type shares a bit with 0x42 and whose changes are all
 * newly pressed and unconsumed, then returns the first change. Events that don't match are skipped
 * and left unconsumed.
 */
suspend fun AwaitPointerEventScope.awaitFirstRightClickDown(): PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (
        !((event.type and 0x42) != 0 && event.changes.all {
            !it.isConsumed && !it.previousPressed && it.pressed
        })
    )
    return event.changes[0]
}

/**
 * Runs each migration whose shouldMigrate is true inside one updateData transaction and feeds it
 * the previous migration's output. The cleanups of those migrations run only after updateData
 * returns.
 */
suspend fun <T> runMigrations(migrations: List<DataMigration<T>>, api: InitializerApi<T>) {
    val cleanUps = ArrayList<suspend () -> Unit>()

    api.updateData { startingData ->
        var data = startingData
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                // A cleanup is queued before migrate runs. If migrate throws, updateData fails and
                // the function ends before any queued cleanup runs.
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        data
    }

    // Every cleanup runs even if an earlier one throws. The first failure is rethrown at the end,
    // with the later ones attached as suppressed.
    var exception: Throwable? = null
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            if (exception === null) {
                exception = e
            } else {
                exception.addSuppressed(e)
            }
        }
    }

    exception?.let { throw it }
}

/**
 * Returns false at once on API 28 and above. Below that, it keeps an UnhandledKeyEventManager in
 * the view's tag. When the manager has a captured entry for the key code, the event goes to the
 * listeners stored on that entry's view, and the function returns true whether or not a listener
 * handles it.
 */
fun dispatchKeyEventCompat(view: View, event: KeyEvent): Boolean {
    if (Build.VERSION.SDK_INT >= 28) {
        return false
    }
    var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as ViewCompat.UnhandledKeyEventManager?
    if (manager === null) {
        manager = ViewCompat.UnhandledKeyEventManager()
        view.setTag(R.id.tag_unhandled_key_event_manager, manager)
    }
    val lastEvent = manager.mLastDispatchedPreViewKeyEvent
    // The weak reference to the last event means a second call with the same event object returns
    // false, so each event is routed once.
    val isNewEvent = lastEvent === null || lastEvent.get() !== event
    if (isNewEvent) {
        manager.mLastDispatchedPreViewKeyEvent = WeakReference(event)
        if (manager.mCapturedKeys === null) {
            manager.mCapturedKeys = SparseArray()
        }
        val capturedKeys = manager.mCapturedKeys
        var viewWeakReference: WeakReference<View>? = null
        // On key up, the captured entry is removed, so the capture ends when this key is released.
        if (event.action == KeyEvent.ACTION_UP) {
            val keyIndex = capturedKeys.indexOfKey(event.keyCode)
            if (keyIndex >= 0) {
                viewWeakReference = capturedKeys.valueAt(keyIndex)
                capturedKeys.removeAt(keyIndex)
            }
        }
        if (viewWeakReference === null) {
            // Actions other than key up, and a key up with no entry, look the entry up without
            // removing it.
            viewWeakReference = capturedKeys.get(event.keyCode)
        }
        if (viewWeakReference !== null) {
            val eventTargetView = viewWeakReference.get()
            // A view that was collected or detached gets no listener calls, but the function still
            // returns true.
            if (eventTargetView !== null && eventTargetView.isAttachedToWindow) {
                val unhandledKeyListeners = eventTargetView.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                if (unhandledKeyListeners !== null) {
                    // The newest listener is asked first; the first that handles the key ends the round.
                    for (i in unhandledKeyListeners.size - 1 downTo 0) {
                        if ((unhandledKeyListeners[i] as ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(eventTargetView, event)) break
                    }
                }
            }
            return true
        }
    }
    return false
}

/**
 * Two nulls compare equal; otherwise first's equals decides.
 */
fun objectsEqual(first: Any?, second: Any?): Boolean = first === second || (first != null && first.equals(second))

/**
 * A null from get is ambiguous, so containsKey runs only then: a key mapped to null returns null,
 * and an absent key throws.
 */
fun <K, V> getOrThrow(key: K, map: Map<K, V>): V {
    val value = map[key]
    if (value == null && !map.containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    }
    // The cast is unchecked, and a null value is returned as it is.
    return value as V
}

/**
 * Gives a size that keeps expectedSize entries under the 0.75 load factor, so 12 gives 17. A
 * negative value passes through, and 2^30 or more gives Int.MAX_VALUE.
 */
fun mapCapacity(expectedSize: Int): Int {
    if (expectedSize < 0) return expectedSize
    if (expectedSize < 3) return expectedSize + 1
    return if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt() else Int.MAX_VALUE
}

/**
 * A later pair with an equal key overwrites an earlier one.
 */
fun <K, V> HashMap<K, V>.putAllPairs(pairs: Array<out Pair<K, V>>) {
    for (pair in pairs) {
        put(pair.first, pair.second)
    }
}

/**
 * Applies clipping, overscroll and scrollable in that order, and the overscroll modifier and
 * scrollable share one overscroll effect.
 */
@Composable
fun Modifier.scrollableContainer(
    scrollState: ScrollableState,
    orientation: Orientation,
    enabled: Boolean,
    reverseScrolling: Boolean,
    flingBehavior: FlingBehavior?,
    interactionSource: MutableInteractionSource?,
    bringIntoViewSpec: BringIntoViewSpec? = null
): Modifier {
    val context = LocalContext.current
    val configuration = LocalOverscrollConfiguration.current
    // Without an overscroll configuration no edge effect is drawn. The effect is remembered per
    // context and configuration, so it survives recomposition.
    val overscrollEffect: OverscrollEffect = if (configuration != null) {
        remember(context, configuration) { AndroidEdgeEffectOverscrollEffect(context, configuration) }
    } else {
        NoOpOverscrollEffect
    }
    return this.clipScrollableContainer(orientation)
        .overscroll(overscrollEffect)
        .scrollable(
            state = scrollState,
            orientation = orientation,
            overscrollEffect = overscrollEffect,
            enabled = enabled,
            reverseDirection = if (LocalLayoutDirection.current == LayoutDirection.Rtl && orientation != Orientation.Vertical) {
                // In right-to-left layout on a non-vertical axis the flag passes through. In every
                // other case it is inverted, so reverseScrolling false gives reverseDirection
                // true.
                reverseScrolling
            } else {
                !reverseScrolling
            },
            flingBehavior = flingBehavior,
            interactionSource = interactionSource,
            bringIntoViewSpec = bringIntoViewSpec
        )
}

fun EditorInfo.setSurroundingText(text: CharSequence) {
    if (Build.VERSION.SDK_INT >= 30) {
        setInitialSurroundingText(text)
    } else if (Build.VERSION.SDK_INT >= 30) {
        setInitialSurroundingText(text)
    } else {
        var cursorStart: Int = this.initialSelStart
        var cursorEnd: Int = this.initialSelEnd
        // A backwards selection is swapped so that cursorStart is the lower end.
        if (cursorStart > cursorEnd) {
            val tmp: Int = cursorStart
            cursorStart = cursorEnd
            cursorEnd = tmp
        }
        val len: Int = text.length
        // A selection reaching outside the text stores null text with head and end 0.
        if (cursorStart < 0 || cursorEnd > len) {
            putSurroundingText(this, null, 0, 0)
            return
        }
        val inputType = this.inputType and 4095
        // For these three masked input types no text is stored at all.
        if (inputType == 129 || inputType == 225 || inputType == 18) {
            putSurroundingText(this, null, 0, 0)
        } else if (len <= 2048) {
            putSurroundingText(this, text, cursorStart, cursorEnd)
        } else {
            // The window is capped at 2048 chars. A selection of up to 1024 chars is counted in
            // the budget; a longer one gets no room, so the window holds only the text around it.
            val maxLength = 2048
            val selectionLength = cursorEnd - cursorStart
            var selCharCountBefore = selectionLength
            if (selCharCountBefore > 1024) selCharCountBefore = 0
            var charCountBefore = maxLength - selCharCountBefore
            // Text before the selection may take up to 80% of the budget. The text after it gets
            // the rest, capped by what follows the selection, and the text before then takes what
            // is left. Example: 3000 chars with the cursor at 1500 gives after = min(1500, 2048 -
            // 1500) = 548 and before = min(1500, 1500) = 1500.
            var charCountAfter = minOf(len - cursorEnd, charCountBefore - minOf(cursorStart, (charCountBefore * 0.8).toInt()))
            charCountBefore = minOf(cursorStart, charCountBefore - charCountAfter)
            var i = cursorStart - charCountBefore
            // The window's edges move inward so they don't split a surrogate pair: a low surrogate
            // at the start or a high surrogate at the end is dropped.
            if (Character.isLowSurrogate(text[i])) {
                i++
                charCountBefore--
            }
            if (Character.isHighSurrogate(text[cursorEnd + charCountAfter - 1])) charCountAfter--

            val selectionEnd = charCountBefore + selCharCountBefore
            // A selection longer than 1024 chars is left out of the surrounding text
            val content = if (selCharCountBefore != selectionLength) {
                TextUtils.concat(
                    text.subSequence(i, i + charCountBefore),
                    text.subSequence(cursorEnd, cursorEnd + charCountAfter)
                )
            } else {
                // When the selection is kept, the window is one contiguous slice. In the 3000-char
                // example it covers chars 0 to 2048, with head and end both at 1500.
                text.subSequence(i, selectionEnd + charCountAfter + i)
            }
            // Head and end are offsets into the window, not into the full text.
            putSurroundingText(this, content, charCountBefore, selectionEnd)
        }
    }
}

/**
 * Creates the extras Bundle if it is missing, then stores a span-keeping copy of the text (or
 * null) and the two selection offsets under the EditorInfoCompat keys.
 */
fun putSurroundingText(editorInfo: EditorInfo, text: CharSequence?, selectionHead: Int, selectionTail: Int) {
    if (editorInfo.extras == null) editorInfo.extras = Bundle()
    val truncatedText = text?.let { SpannableStringBuilder(it) }
    editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", truncatedText)
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionTail)
}

/**
 * Zero pairs give emptyMap and one pair gives mapOf. More pairs fill a LinkedHashMap presized by
 * mapCapacity, which keeps insertion order and lets a later duplicate key win.
 */
fun ArrayList<Pair<Any?, Any?>>.pairsToMap(): Map<Any?, Any?> {
    return when (this.size) {
        0 -> emptyMap()
        1 -> mapOf(this[0])
        else -> toMap(LinkedHashMap<Any?, Any?>(mapCapacity(this.size)))
    }
}

/**
 * Gives an immutable empty or singleton map for 0 or 1 entries. Larger maps are copied into a new
 * LinkedHashMap in the source's iteration order.
 */
fun <K, V> Map<out K, V>.optimizeReadOnlyMap(): Map<K, V> {
    return when (this.size) {
        0 -> emptyMap()
        1 -> {
            val entry = entries.iterator().next()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> toLinkedHashMap()
    }
}

fun <K, V> Map<out K, V>.toLinkedHashMap(): LinkedHashMap<K, V> {
    return LinkedHashMap(this)
}

/**
 * XORs each byte the cursor visits with key, repeating the key. position carries the key index
 * across segments: after a 6-byte segment with a 4-byte key, the next segment starts at key[2]. An
 * empty key throws ArithmeticException as soon as a byte is masked.
 */
fun applyXorMask(cursor: Buffer.UnsafeCursor, key: ByteArray) {
    val repeat = key.size
    var position = 0
    do {
        val data = cursor.data
        var pos = cursor.start
        val limit = cursor.end
        if (data != null) {
            while (pos < limit) {
                val index = position % repeat
                data[pos] = (data[pos].toInt() xor key[index].toInt()).toByte()
                pos++
                position = index + 1
            }
        }
        val offset = cursor.offset
        val buffer = cursor.buffer
        // When the cursor's offset equals the buffer's size, this throws instead of leaving the
        // loop.
        if (offset == buffer!!.size) {
            throw IllegalStateException("no more bytes")
        }
    } while (cursor.seek(if (cursor.offset == -1L) 0L else cursor.offset + (cursor.end - cursor.start)) != -1)
}
