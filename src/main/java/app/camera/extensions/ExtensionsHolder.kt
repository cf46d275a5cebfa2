/*
 * Pairs the reported extensions availability with an ExtensionsSupport built from the given camera
 * provider, and keeps shared companion slots for a provider and an instance.
 */
package app.camera.extensions

import E0.i
import androidx.camera.extensions.ExtensionsManager.ExtensionsAvailability
import providers.CameraProviderSource

class ExtensionsHolder(@JvmField val availability: ExtensionsAvailability?, cameraProvider: CameraProviderSource) {
    @JvmField
    val extensionsSupport = ExtensionsSupport(cameraProvider)

    companion object {
        @JvmField
        var provider: i? = null

        @JvmField
        var instance: ExtensionsHolder? = null

        @JvmField
        val initializer = Any()
    }
}
