// Stand-in for androidx loader's load task (renamed by the decompiler); androidx loader is not on the class path.
// Holds its work, its two flags and what it finished with.
package loader

import java.util.concurrent.atomic.AtomicBoolean

class CancelableWork(@JvmField val work: Work) {
    fun interface Work {
        fun execute(): Any?
    }

    @JvmField val started = AtomicBoolean(false)
    @JvmField val canceled = AtomicBoolean(false)
    var finishedWith: Any? = null

    fun finish(result: Any?) {
        finishedWith = result
    }
}
