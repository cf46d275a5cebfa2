// Stand-in: androidx DynamicAnimation internal under an invented name; no served jar holds it (AnimationHandler)
package app.tasks

class FrameScheduler {
    class Source(@JvmField var scheduler: Any?)
    class ScaleHolder(@JvmField var listener: Any?)
    class FrameCallbackProvider(@JvmField val choreographer: Any?)

    @JvmField var source = Source(this)
    @JvmField val callbacks = ArrayList<Any?>()
    @JvmField val delayedStartTimes = HashMap<Any?, Long>()
    @JvmField var listDirty = false
    @JvmField val durationScaleHolder = ScaleHolder(null)
    @JvmField var frameCallbackProvider = FrameCallbackProvider(android.view.Choreographer.getInstance())
    @JvmField var frameRunnable: Runnable? = null
}
