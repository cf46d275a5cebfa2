// Stand-in for androidx graphics-shapes' Cubic under an invented name (the code reads `endX()`/`endY()`,
// which the real class calls anchor1X/anchor1Y); holds the cubic's eight coordinates.
package geometry

class Curve(val points: FloatArray) {
    fun endX(): Float = points[6]

    fun endY(): Float = points[7]
}
