// Stand-in for a react-native-gesture-handler gesture event (npm-only library, obfuscated). e is its pool; it holds what it is set up with.
package Pd

class c_2 {
    class Pool {
        val free = ArrayList<c_2>()

        fun f(): Any? = free.removeLastOrNull()
    }

    @JvmField var c = 0
    @JvmField var a: Qd.b_2? = null
    @JvmField var d: com.swmansion.gesturehandler.react.events.EventHandlerType? = null
    @JvmField var b = 0
    var surfaceId = 0
    var viewId = 0

    fun init(surfaceId: Int, viewId: Int) {
        this.surfaceId = surfaceId
        this.viewId = viewId
    }

    companion object {
        @JvmField
        val e = Pool()
    }
}
