// Stand-in for CameraX's EncoderImpl input owner under an invented name; CameraX is a stand-in as a whole.
package encoding

class EncoderHost(val encoder: androidx.camera.video.internal.encoder.f_2)
