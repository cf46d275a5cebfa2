// Stand-in: Fresco internal under an invented name; Fresco is a stand-in as a whole (obfuscated members)
package animation

interface AnimationBackendFactory {
    fun createAnimationBackend(animatedDrawableBackend: drawables.FrameSource, bounds: android.graphics.Rect): FrameAnimationBackend
}
