// Stand-in for runnables.SwitchingTask: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package runnables

class SwitchingTask(val target: Any?, val kind: Int, val argument: Any?) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Any?, Any?>).invoke(argument)
    }
}
