// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (the code calls obfuscated members the real AARs lack) (camera-pipe device connection)
package androidx.camera.camera2.pipe.compat

class c_2(@JvmField val a: kotlinx.coroutines.Job)
