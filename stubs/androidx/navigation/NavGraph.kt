// Stand-in for Navigation's graph: destinations by route pattern ("chat/{chatId}"), their typed
// arguments, and the entries that navigating to a route makes.
package androidx.navigation

import android.os.Bundle

/**
 * Offers only string and long argument types, unlike the library, which also has int, boolean,
 * float and array types.
 */
class NavType<T> private constructor(private val name: String, private val put: (Bundle, String, String) -> Unit) {
    internal fun putInto(bundle: Bundle, key: String, value: String) = put(bundle, key, value)

    override fun toString(): String = name

    companion object {
        @JvmField
        val StringType = NavType<String>("string") { bundle, key, value -> bundle.putString(key, value) }

        @JvmField
        val LongType = NavType<Long>("long") { bundle, key, value -> bundle.putLong(key, value.toLong()) }
    }
}

class NamedNavArgument(val name: String, val type: NavType<*>)

class NavArgumentBuilder {
    var type: NavType<*> = NavType.StringType
}

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NamedNavArgument(name, NavArgumentBuilder().apply(builder).type)

/** One destination: its route pattern, arguments and content (scope, entry, composer, changed). */
class NavDestination(val route: String, val arguments: List<NamedNavArgument>, val content: v5.g_2<Any?, Any?, Any?, Any?, Any?>) {
    /** The entry for route if it matches this destination's pattern, else null. */
    fun entryFor(route: String): R2.k_2? {
        val pattern = this.route.split('/')
        val parts = route.split('/')
        if (pattern.size != parts.size) return null
        var args: Bundle? = null
        for (i in pattern.indices) {
            val segment = pattern[i]
            // A placeholder must fill a whole segment and takes that segment undecoded, even when
            // it is empty ("chat/" gives chatId ""), whereas the library matches only non-empty
            // values and URI-decodes them.
            if (segment.startsWith("{") && segment.endsWith("}")) {
                val name = segment.substring(1, segment.length - 1)
                val type = arguments.firstOrNull { it.name == name }?.type ?: NavType.StringType
                if (args == null) args = Bundle()
                try {
                    type.putInto(args, name, parts[i])
                } catch (e: NumberFormatException) {
                    return null
                }
            } else if (segment != parts[i]) {
                return null
            }
        }
        return R2.k_2(this, args)
    }
}

class NavGraphBuilder(val startDestination: String) {
    val destinations = ArrayList<NavDestination>()

    fun composable(route: String, arguments: List<NamedNavArgument>, content: v5.g_2<Any?, Any?, Any?, Any?, Any?>) {
        destinations.add(NavDestination(route, arguments, content))
    }

    fun composable(route: String, content: v5.g_2<Any?, Any?, Any?, Any?, Any?>) = composable(route, emptyList(), content)

    fun entryFor(route: String): R2.k_2 =
        destinations.firstNotNullOfOrNull { it.entryFor(route) }
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph")
}
