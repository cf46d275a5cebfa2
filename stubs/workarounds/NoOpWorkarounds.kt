// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package workarounds

/** CameraX's shared no-op workarounds (NoOpUseTorchAsFlash, NoOpInactiveSurfaceCloser). */
object NoOpWorkarounds {
    @JvmField
    val defaultFlashPolicy: FlashTorchPolicy = object : FlashTorchPolicy {}

    @JvmField
    val defaultSurfaceWorkaround: SurfaceWorkaround = object : SurfaceWorkaround {}
}
