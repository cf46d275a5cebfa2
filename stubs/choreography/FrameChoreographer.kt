// Stand-in: React Native internal under an invented name; React Native is a stand-in as a whole (needs its native runtime) (ReactChoreographer)
package choreography

class FrameChoreographer {
    @JvmField val posted = ArrayList<Pair<com.facebook.react.modules.core.ReactChoreographer.CallbackType, Any?>>()

    fun postFrameCallback(type: com.facebook.react.modules.core.ReactChoreographer.CallbackType, callback: Any?) {
        posted.add(type to callback)
    }

    companion object {
        @JvmField var instance: FrameChoreographer? = null
    }
}
