// Stand-in for Compose foundation's MutableInteractionSource (nothing is emitted here).
package androidx.compose.foundation.interaction

interface MutableInteractionSource
