// Stand-in for Glide's ByteBufferUtil (obfuscated); Glide is a stand-in as a whole. d writes the buffer to a
// file.
package G3

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

object b_2 {
    @JvmStatic
    fun d(buffer: ByteBuffer, file: File) {
        RandomAccessFile(file, "rw").use { it.channel.write(buffer) }
    }
}
