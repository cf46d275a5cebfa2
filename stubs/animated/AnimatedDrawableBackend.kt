// Stand-in: Fresco AnimatedDrawableBackend under an invented name; Fresco is a stand-in as a whole
package animated

class AnimatedDrawableBackend(@JvmField val animatedImage: AnimatedImage) {
    interface AnimatedImage {
        fun getFrameCount(): Int

        fun getLoopCount(): Int
    }
}
