// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (Gradient)
package gradient

interface Gradient {
    fun createGradientShader(width: Float, height: Float): android.graphics.Shader
}
