// Stand-in for image.EncodedImage: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (Fresco's internals here are reached under decompiler names: EncodedImage)
package image

import java.io.Closeable

class EncodedImage : Closeable {
    var closed = false

    override fun close() {
        closed = true
    }
}
