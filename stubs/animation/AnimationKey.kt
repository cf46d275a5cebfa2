// Stand-in: Fresco internal under an invented name; Fresco is a stand-in as a whole (an animated-frame cache key)
package animation

data class AnimationKey(val id: String)
