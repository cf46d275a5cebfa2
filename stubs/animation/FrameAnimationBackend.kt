// Stand-in: Fresco internal under an invented name; Fresco is a stand-in as a whole (obfuscated members)
package animation

class FrameAnimationBackend(@JvmField val ticks: Any?, @JvmField val source: drawables.FrameSource, @JvmField val bounds: android.graphics.Rect, @JvmField val downscale: Boolean)
