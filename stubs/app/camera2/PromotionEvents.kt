// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera2

/** A capture configuration: its use cases, effects and the fixed settings passed with them. */
open class PromotionEvents(
    val useCases: List<*>,
    val effects: List<*>,
    val viewPort: Any?,
    val frameRate: Any?,
    val listener: Any?,
    val preview: Boolean,
    val code: Int,
)
