// Stand-in for registry.Registry: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a React Native event registry)
package registry

import com.facebook.react.bridge.ReactContext

open class Registry {
    var enabled = false
    var reactContext: ReactContext? = null
    val map = HashMap<Any?, Any?>()
    val queue = ArrayList<Entry>()

    open fun flush() {
    }

    open fun tryDeliver(entry: Entry): Boolean = false

    companion object {
        /** The default source (id 0) that new source refs wrap. */
        @JvmField
        val defaultSource = app.camera2.SourceRef(0, 0)
    }
}
