// Stand-in for androidx.camera.video.internal.audio.d_2, CameraX's AudioSource under an obfuscated name;
// CameraX is a stand-in as a whole (the code reads its obfuscated fields).
package androidx.camera.video.internal.audio

import audiostream.AudioInput
import androidx.camera.video.internal.BufferProvider
import java.util.concurrent.Executor

class d_2(
    /** device audio stream */
    @JvmField val d: AudioInput,
    /** silent audio stream */
    @JvmField val e: AudioInput,
    /** internal state: CONFIGURED, STARTED, RELEASED */
    @JvmField var g: Enum<*>,
) {
    /** started */
    @JvmField var i: Boolean = false
    /** current buffer provider */
    @JvmField var l: BufferProvider? = null
    /** in silent mode, retrying the device stream */
    @JvmField var o: Boolean = false
    /** when the silent period began, ns */
    @JvmField var p: Long = 0L
    /** retry interval, ns */
    @JvmField var f: Long = 0L
    /** muted */
    @JvmField var r: Boolean = false
    /** zero bytes used while muted */
    @JvmField var s: ByteArray? = null
    /** callback executor */
    @JvmField var j: Executor? = null
    /** callback */
    @JvmField var k: Any? = null
    /** last amplitude timestamp */
    @JvmField var u: Long = 0L
    /** audio format */
    @JvmField var v: Int = 0
    /** last amplitude */
    @JvmField var t: Double = 0.0
    @JvmField var bufferRequests: Int = 0

    /** resetBufferProvider */
    fun b(provider: BufferProvider) {
        l = provider
    }

    /** sendNextBufferRequest */
    fun c() {
        bufferRequests++
    }
}
