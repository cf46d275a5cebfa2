// Stand-in for androidx.camera.core.b_2: an obfuscated CameraX class; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.core

import android.os.HandlerThread

class b_2(@JvmField val g: Holder) {
    @JvmField
    var m: Any? = null

    @JvmField
    var f: HandlerThread? = null

    @JvmField
    var d: Any? = null

    /** The use-case registry; n holds the attached items. */
    @JvmField
    val n = Registry()

    class Registry {
        @JvmField
        val n = Items()
    }

    /** The attached items; removeAll takes R8's merged predicate, which answers a Boolean. */
    class Items : ArrayList<Any?>() {
        fun removeAll(predicate: Function1<Any?, Any?>): Boolean = removeIf { predicate(it) as Boolean }
    }

    /** shutdown(): the real one stops the camera threads and returns their future. */
    fun c(): M9.b_2 = M9.b_2(null)

    class Holder(val closed: Any, val sessionState: Any, val adapter: Any, val lazyPipe: Any)
}
