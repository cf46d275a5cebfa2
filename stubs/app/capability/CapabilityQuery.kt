// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (a video capability query)
package app.capability

class CapabilityQuery(@JvmField val mime: String, @JvmField val cameraInfo: CameraInfo) {
    interface CameraInfo {
        fun getSupportedDynamicRanges(): Set<app.dynamicrange.DynamicRangeSpec>

        fun getSupportedResolutions(format: Int): List<android.util.Size>
    }
}
