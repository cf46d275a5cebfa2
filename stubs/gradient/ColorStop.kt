// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (a resolved colour stop)
package gradient

class ColorStop(@JvmField val color: Int?, @JvmField val position: Float?)
