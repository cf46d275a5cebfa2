// Stand-in for androidx.camera.core.UseCase: CameraX is not on Maven Central; the code calls obfuscated members (j)
package androidx.camera.core

abstract class UseCase(private val name: String) {
    fun j(): String = name

    fun mergeConfigs(cameraInfo: Any?, extendedConfig: Any?, cameraDefaultConfig: Any?): Any? = extendedConfig ?: cameraDefaultConfig
}
