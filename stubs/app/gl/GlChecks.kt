// Stand-in for app.gl.GlChecks: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX GL checks)
package app.gl

object GlChecks {
    fun checkInitialized(initialized: Boolean, expected: Boolean) {
        check(initialized == expected) { "OpenGlRenderer is not initialized" }
    }

    fun checkGlThread(glThread: Thread?) {
        check(glThread === Thread.currentThread()) { "Method call must be called on the GL thread" }
    }
}
