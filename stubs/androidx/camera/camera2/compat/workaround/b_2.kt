// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package androidx.camera.camera2.compat.workaround

import metadata.CameraMetadataView
import quirks.QuirksHolder
import workarounds.FlashTorchPolicy
import zoom.ZoomRatioCalculator

/** CameraX's UseTorchAsFlashImpl: the flash policy used when the device has UseTorchAsFlashQuirk. */
class b_2(val quirksHolder: QuirksHolder, val cameraMetadata: CameraMetadataView, val zoomCalculator: ZoomRatioCalculator) :
    FlashTorchPolicy
