// Stand-in for Compose foundation's size modifiers as Kotlin calls them (the Java side's c_2).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.fillMaxSize(): Modifier = then(c_2.c)
