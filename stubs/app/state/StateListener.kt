// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack. The promotion
// state listener of the merged animator listeners shares the name.
package app.state

fun interface StateListener {
    fun onStateChanged(state: PromotionState)
}
