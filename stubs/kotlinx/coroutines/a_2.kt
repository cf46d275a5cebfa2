// Stand-in: kotlinx JobKt.ensureActive and Job() under an obfuscated name beside the served jar; delegates to them
package kotlinx.coroutines

import kotlinx.coroutines.ensureActive

object a_2 {
    @JvmStatic
    fun c(context: kotlin.coroutines.CoroutineContext) = context.ensureActive()

    @JvmStatic
    fun a(): Job = Job()
}
