// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (camera metadata over CameraCharacteristics)
package app.camera2

class CameraPropertiesImpl(private val characteristics: android.hardware.camera2.CameraCharacteristics) : app.properties.CameraProperties {
    fun <T> get(key: android.hardware.camera2.CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
