// Stand-in for Compose's Alignment under its real name; d0.b_2 is the one alignment.
package androidx.compose.ui

interface Alignment {
    companion object {
        val Center: Alignment get() = d0.b_2.e
    }
}
