// Stand-in for Glide's GifDrawable (obfuscated); Glide is a stand-in as a whole. Holds its state, whose b is
// the frame loader.
package k3

class j_2(@JvmField val a: State) {
    class State(@JvmField val b: Any?)
}
