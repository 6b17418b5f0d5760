// Stand-in for Compose foundation's overscroll effects and the scroll container's clip: modifier
// elements that name what they would do; nothing scrolls or stretches here.
package androidx.compose.foundation

import android.content.Context
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement

interface OverscrollEffect

object NoOpOverscrollEffect : OverscrollEffect

class OverscrollConfiguration

class AndroidEdgeEffectOverscrollEffect(val context: Context, val configuration: OverscrollConfiguration) : OverscrollEffect

/** No configuration unless provided: no overscroll. */
val LocalOverscrollConfiguration = ProvidableCompositionLocal<OverscrollConfiguration?>(R.x_2(R.P_2.f) { null })

fun Modifier.clipScrollableContainer(orientation: Orientation): Modifier =
    then(ModifierElement("clipScrollableContainer", orientation))

fun Modifier.overscroll(overscrollEffect: OverscrollEffect): Modifier = then(ModifierElement("overscroll", overscrollEffect))
