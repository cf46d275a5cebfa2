// Stand-in for app.camera.DeferredRegistry: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe deferred registry)
package app.camera

class DeferredRegistry {
    val lock = Any()
    val pending = ArrayList<Any?>()
}
