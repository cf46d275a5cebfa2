// Stand-in: React Native internal under an invented name; React Native is a stand-in as a whole (needs its native runtime) (JavaTimerManager's frame starter)
package timers

class TimerFrameStarter(@JvmField val controller: TimerController) {
    @JvmField var started = false
}
