// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (camera availability callback)
package app.camera2

open class AvailabilityListener : android.hardware.camera2.CameraManager.AvailabilityCallback()
