// Stand-in for androidx.lifecycle.x_2: an obfuscated merged Runnable beside the real lifecycle AAR, with no
// twin there; only the kind the code builds (19, run a Kotlin task) is used, so it runs the task it holds.
package androidx.lifecycle

class x_2(val kind: Int, private val task: () -> Unit) : Runnable {
    override fun run() {
        task()
    }
}
