// Stand-in: androidx DynamicAnimation internal under an invented name; no served jar holds it (SpringAnimation)
package app.tasks

abstract class PhysicsAnimation(@JvmField val spring: Spring) {
    class MassState(@JvmField val x: Float, @JvmField val y: Float)

    interface Spring {
        var finalPosition: Double
        val velocityThreshold: Float
        val valueThreshold: Float
        fun update(value: Float, velocity: Double, deltaT: Long): MassState
    }

    class Scheduler(@JvmField var durationScale: Float)

    @JvmField var lastFrameTime = 0L
    @JvmField var value = 0.0f
    @JvmField var velocity = 0.0f
    @JvmField var endRequested = false
    @JvmField var pendingPosition = Float.MAX_VALUE
    @JvmField var minValue = -Float.MAX_VALUE
    @JvmField var maxValue = Float.MAX_VALUE

    abstract fun setPropertyValue(value: Float)

    abstract fun endAnimation(canceled: Boolean)

    companion object {
        // This stub shares one scheduler across all threads, unlike androidx DynamicAnimation,
        // whose animation handler is kept per thread.
        private val scheduler = Scheduler(1.0f)

        @JvmStatic
        fun getScheduler(): Scheduler = scheduler
    }
}
