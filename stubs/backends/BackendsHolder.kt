// Stand-in: camera2-pipe's holder of the camera backends (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package backends

class BackendsHolder(@JvmField val cameraBackends: CameraBackends)
