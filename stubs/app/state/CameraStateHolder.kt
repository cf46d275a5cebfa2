// Stand-in for app.state.CameraStateHolder: CameraX camera state (CameraX is not on Maven Central), renamed by the decompiler
package app.state

class CameraStateHolder(@JvmField var available: Boolean) {
    fun isAvailable(): Boolean = available
}
