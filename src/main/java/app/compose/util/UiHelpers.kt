package app.compose.util

import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.util.fastAny
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import edge.EdgeEffectApi21
import edge.EdgeEffectApi31
import java.nio.ByteBuffer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import protocol.DataFrame

/**
 * Базовый класс для UI-хелперов.
 */
abstract class UiHelpers {

    abstract fun resolveRoutes(routes: String, params: List<*>): List<*>
}

/** Рисует [painter] в пустом макете с необязательным описанием для доступности. */
@Composable
fun DrawLabeledImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null
) {
    // The semantics node is added only when a description is given, so an image with a null
    // description is not exposed to accessibility. With no children, the layout takes its minimum
    // constraints, so the image is zero-sized unless the modifier sets a size.
    val semantics = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        Modifier
    }

    // Макет без детей: всё содержимое рисует paint-модификатор.
    Layout(
        modifier = modifier
            .then(semantics)
            .clipToBounds()
            .paint(
                painter,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter
            )
    ) { _, constraints ->
        layout(constraints.minWidth, constraints.minHeight) {}
    }
}

/**
 * Добавляет в трекер скорости текущую позицию указателя и его историю.
 */
fun trackPointerChange(tracker: VelocityTracker, change: PointerInputChange) {
    val yTracker = tracker.yVelocityTracker
    val xTracker = tracker.xVelocityTracker
    // новое касание — начинаем отслеживание заново
    if (change.changedToDownIgnoreConsumed()) {
        // A new press drops all earlier samples so velocity is computed only from this gesture.
        xTracker.samples.fill(null)
        xTracker.index = 0
        yTracker.samples.fill(null)
        yTracker.index = 0
        tracker.lastMoveEventTimeStamp = 0L
    }

    val uptime = change.uptimeMillis
    // An up event adds no sample; its position would repeat the last move and pull the velocity
    // down.
    if (!change.changedToUpIgnoreConsumed()) {
        val historical = change.historical
        for (index in 0 until historical.size) {
            val sample = historical[index]
            val time = sample.uptimeMillis
            val position = sample.position
            xTracker.addSample(position.x, time)
            yTracker.addSample(position.y, time)
        }
        val position = change.position
        xTracker.addSample(position.x, uptime)
        yTracker.addSample(position.y, uptime)
    }

    // отпускание после паузы дольше 40 мс сбрасывает накопленные точки
    if (change.changedToUpIgnoreConsumed() &&
        uptime - tracker.lastMoveEventTimeStamp > 40L
    ) {
        // A release more than 40 ms after the last move clears the samples, so a finger that
        // stopped before lifting yields no fling.
        xTracker.samples.fill(null)
        xTracker.index = 0
        yTracker.samples.fill(null)
        yTracker.index = 0
        tracker.lastMoveEventTimeStamp = 0L
    }

    // обновляем метку времени
    tracker.lastMoveEventTimeStamp = uptime
}

/**
 * Ждёт, пока не будут отпущены все указатели, читая события на проходе Final.
 */
suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
    // If nothing is pressed now, this returns at once without waiting for another event.
    if (currentEvent.changes.fastAny { it.pressed }) {
        do {
            // The Final pass lets the other handlers see each event before this wait does.
            val event = awaitPointerEvent(PointerEventPass.Final)
        } while (event.changes.fastAny { it.pressed })
    }
}

/**
 * Повторяет [block] для каждого жеста, пока активна вызывающая корутина.
 */
suspend fun PointerInputScope.repeatGestures(
    block: suspend AwaitPointerEventScope.() -> Unit
) {
    // The caller's context is captured here, so the loop ends when the calling coroutine is
    // cancelled.
    val context = coroutineContext
    awaitPointerEventScope {
        while (context.isActive) {
            block()
            // The next gesture starts only after every pointer is up, so a block that returns
            // mid-gesture is not rerun on the same pointers.
            awaitAllPointersUp()
        }
    }
}

fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex is an exclusive end, so it may equal size.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Разбирает DATA-кадр: байты 0..1 — заголовок (1, 3), 2..5 — целое число,
 * 6..17 и 18..конец — два блока данных.
 */
fun parseDataFrame(frame: ByteArray): DataFrame {
    // At least 34 bytes are required, so the trailing block holds 16 bytes or more.
    if (frame.size < 34 || frame[0] != 1.toByte() || frame[1] != 3.toByte()) {
        throw IllegalArgumentException("bad DATA frame")
    }
    // ByteBuffer reads big-endian by default. For example, bytes 00 00 01 02 give 258.
    val id = ByteBuffer.wrap(frame, 2, 4).int
    return DataFrame(id, frame.copyOfRange(6, 18), frame.copyOfRange(18, frame.size))
}

/**
 * Скалярное произведение двух векторов (по длине первого).
 */
fun dot(
    a: FloatArray,
    b: FloatArray
): Float {
    var sum = 0.0f
    // b must be at least as long as a.
    for (i in a.indices) {
        sum += a[i] * b[i]
    }
    return sum
}

/**
 * Изменяет настройки в [store], применяя [transform] к изменяемой копии.
 */
suspend fun editPreferences(
    store: DataStore<Preferences>,
    transform: suspend (MutablePreferences) -> Unit
): Preferences = store.updateData { prefs ->
    prefs.toMutablePreferences().apply { transform(this) }
}

fun getEdgeDistance(effect: EdgeEffect): Float {
    // Before API 31 no pull distance is tracked, so 0 is reported.
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.getDistance(effect)
    }
    return 0.0f
}

/**
 * Оттягивает край; до API 31 возвращает запрошенное смещение без изменений.
 */
fun pullEdgeDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
    }
    // Before API 31 the whole requested delta is reported as consumed.
    EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
    return deltaDistance
}

/**
 * Решает в наименьших квадратах, находя полиномиальные коэффициенты (степени не выше 2) для
 * xValues и yValues.
 */
fun solveLeastSquares(
    xValues: FloatArray,
    yValues: FloatArray,
    pointsCount: Int,
    output: FloatArray
) {
    if (pointsCount == 0) {
        Checks.fail("At least one point must be provided")
    }
    // The degree is min(pointsCount - 1, 2). For example, 2 points give a line and 5 points give a
    // quadratic.
    val degree = if (2 >= pointsCount) pointsCount - 1 else 2
    val vandermondeMatrix = Array(degree + 1) { FloatArray(pointsCount) }
    for (i in 0 until pointsCount) {
        vandermondeMatrix[0][i] = 1.0f
        for (powerIndex in 1..degree) {
            // vandermondeMatrix[k][i] = xValues[i].pow(k)
            vandermondeMatrix[powerIndex][i] =
                vandermondeMatrix[powerIndex - 1][i] * xValues[i]
        }
    }

    /** Ортонормированный базис для v[k], образованный с помощью
     * метода Грэма-Шмидта, так что qr[k] * qr[j] = dirac delta (k - j)
     */
    val basis = Array(degree + 1) { FloatArray(pointsCount) }

    /** Верхнетреугольная матрица R разложения Vandermonde = Q * R */
    val r = Array(degree + 1) { FloatArray(degree + 1) }
    for (qrNum in 0..degree) {
        val ortho = basis[qrNum]
        vandermondeMatrix[qrNum].copyInto(ortho, 0, 0, pointsCount)
        for (qrPrev in 0 until qrNum) {
            val prevBasis = basis[qrPrev]
            val proj = dot(ortho, prevBasis)
            for (k in 0 until pointsCount) {
                ortho[k] -= prevBasis[k] * proj
            }
        }
        // A column that depends on earlier ones (all x equal, say) leaves no solution.
        val denom = kotlin.math.sqrt(dot(ortho, ortho))
        if (denom < 1e-6f) {
            Checks.fail("Vectors are linearly dependent or zero so no solution")
        }
        val scale = 1.0f / denom
        for (k in 0 until pointsCount) {
            ortho[k] *= scale
        }
        for (k in 0..degree) {
            r[qrNum][k] = if (k < qrNum) 0.0f else dot(ortho, vandermondeMatrix[k])
        }
    }
    // Обратная подстановка, чтобы найти коэффициенты, такие что R * coeffs = qr * y
    // (сведение к QR-разложению Vandermonde).
    // Проходим по строкам снизу вверх.
    for (qrNum in degree downTo 0) {
        var innerProduct = dot(basis[qrNum], yValues)
        val rRow = r[qrNum]
        for (prevQ in degree downTo qrNum + 1) {
            innerProduct -= rRow[prevQ] * output[prevQ]
        }
        output[qrNum] = innerProduct / rRow[qrNum]
    }
}
