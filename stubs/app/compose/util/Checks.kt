// Stand-in for the library's argument check helper that the shrinker placed in this package.
package app.compose.util

object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
