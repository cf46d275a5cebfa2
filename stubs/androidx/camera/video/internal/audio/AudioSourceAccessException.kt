// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package androidx.camera.video.internal.audio

class AudioSourceAccessException(message: String?, cause: Throwable? = null) : Exception(message, cause)
