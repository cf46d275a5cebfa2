// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (ImageProxy)
package app.camera2

interface ImageProxy : AutoCloseable {
    interface Plane {
        val buffer: java.nio.ByteBuffer
    }

    val planes: Array<Plane>

    override fun close()
}
