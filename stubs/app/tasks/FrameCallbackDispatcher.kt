// Stand-in: androidx DynamicAnimation internal under an invented name; no served jar holds it (its frame callback; kind 0 runs the target Runnable)
package app.tasks

class FrameCallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : android.view.Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        (target as Runnable?)?.run()
    }
}
