// Stand-in for CameraX's AudioStream (only its exception is used); CameraX is a stand-in as a whole
// (the code reaches obfuscated CameraX members the real classes lack).
package androidx.camera.video.internal.audio

interface AudioStream {
    open class AudioStreamException(message: String? = null) : Exception(message)
}
