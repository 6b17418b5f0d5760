package androidx.compose.ui.graphics

// Stand-in for Compose's drawing canvas types: only the Android-backed canvas exists here, and it
// hands out the platform canvas it draws on.

interface Canvas

class AndroidCanvas(var internalCanvas: android.graphics.Canvas) : Canvas
