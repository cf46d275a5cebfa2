// Stand-in: React Native internal under an invented name; React Native is a stand-in as a whole (needs its native runtime) (JavaTimerManager)
package timers

class TimerController {
    class FrameCallback {
        @JvmField var cancelled = false
    }

    @JvmField val frameCallback = FrameCallback()
}
