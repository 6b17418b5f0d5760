// Bridge: what a boxed kotlin.Result holds, for lang.Result (Java cannot read it).
package lang

fun exceptionOf(boxed: Any?): Throwable? = (boxed as kotlin.Result<*>).exceptionOrNull()

fun successOf(boxed: Any?): Any? = (boxed as kotlin.Result<*>).getOrNull()
