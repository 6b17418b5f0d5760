// Stand-in for Compose's Android composition locals as Kotlin reads them: the context (from
// D0.ComposeView) and the layout direction (left to right).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.LayoutDirection

val LocalContext = ProvidableCompositionLocal<Context>(AndroidCompositionLocals_androidKt.b)

val LocalLayoutDirection = ProvidableCompositionLocal<LayoutDirection>(R.x_2(R.P_2.f) { LayoutDirection.Ltr })
