// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.encoder

import wrappers.EncoderInfoWrapper

interface VideoEncoderInfoFinder {
    fun createEncoderInfo(mimeType: String): EncoderInfoWrapper?

    /** The encoders for [mime]: here the one that [createEncoderInfo] finds, if any. */
    fun find(mime: String): List<EncoderInfoWrapper> = listOfNotNull(createEncoderInfo(mime))
}
