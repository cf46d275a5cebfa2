// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (camera-pipe availability monitor)
package app.camera2

open class AvailabilityMonitor : android.hardware.camera2.CameraManager.AvailabilityCallback()
