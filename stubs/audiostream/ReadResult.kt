// Stand-in for CameraX's AudioStream.PacketInfo under an invented name; CameraX is a stand-in as a whole.
package audiostream

class ReadResult(val sizeInBytes: Int, val timestampNs: Long)
