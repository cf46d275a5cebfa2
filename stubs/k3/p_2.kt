// Stand-in for Glide's GIF frame loader (obfuscated); Glide is a stand-in as a whole. Holds its decoder, whose a
// is the raw GIF data.
package k3

import java.nio.ByteBuffer

class p_2(@JvmField val a: Decoder) {
    class Decoder(@JvmField val a: ByteBuffer)
}
