// Stand-in: kotlinx JobKt.ensureActive under an obfuscated name beside the served jar; delegates to it
package kotlinx.coroutines

import kotlinx.coroutines.ensureActive

object a_2 {
    @JvmStatic
    fun c(context: kotlin.coroutines.CoroutineContext) = context.ensureActive()
}
