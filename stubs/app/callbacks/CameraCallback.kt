// Stand-in for app.callbacks.CameraCallback: the camera module's analyzer wrapper (a bundled camera library's class, renamed by the decompiler and missing from this slice)
package app.callbacks

class CameraCallback(@JvmField val output: Any?, @JvmField val kind: Int, @JvmField val callback: Any?)
