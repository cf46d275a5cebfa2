// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package app.capability

import providers.CameraProviderSource

/** The camera provider as extensions initialization sees it: the infos of its cameras. */
class AvailabilityHolder(private val cameraInfos: List<Any?>) : CameraProviderSource {
    fun cameraInfos(): List<Any?> = cameraInfos
}
