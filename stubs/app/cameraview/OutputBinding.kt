// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (a view's bound output)
package app.cameraview

class OutputBinding(@JvmField val outputTarget: Any?) {
    @JvmField var currentOutput: androidx.camera.core.d_2? = null
}
