/*
 * Checks RadialGradientHost's end points for side and corner size keywords, with the centre at
 * (10, 20) in a 100 by 50 box. Side keywords measure from the centre to the box edges. Corner
 * keywords size the shape so that it passes through the chosen corner.
 */
package app.core

import com.facebook.react.uimanager.style.RadialGradient.GradientSize.KeywordType
import com.facebook.react.uimanager.style.RadialGradient.Shape
import org.junit.Assert.assertEquals
import org.junit.Test

class RadialGradientHostTest {
    private fun host(shape: Shape) = RadialGradientHost(shape, null, null, null)

    /**
     * Each axis is compared within 0.01, enough to absorb float rounding in square roots.
     */
    private fun assertPair(x: Float, y: Float, actual: Pair<Float, Float>) {
        assertEquals(x, actual.first, 0.01f)
        assertEquals(y, actual.second, 0.01f)
    }

    @Test
    fun sideRadiiMeasureFromTheCentreToTheEdges() {
        val ellipse = host(Shape.ELLIPSE)
        // The edges lie 10 to the left, 90 to the right, 20 above and 30 below: the closest sides
        // give (10, 20) and the farthest give (90, 30).
        assertPair(10f, 20f, ellipse.getSideEndPoint(10f, 20f, 100f, 50f, KeywordType.CLOSEST_SIDE))
        assertPair(90f, 30f, ellipse.getSideEndPoint(10f, 20f, 100f, 50f, KeywordType.FARTHEST_SIDE))
        // A circle takes the smaller of the two closest distances, 10, for both radii.
        assertPair(10f, 10f, host(Shape.CIRCLE).getSideEndPoint(10f, 20f, 100f, 50f, KeywordType.CLOSEST_SIDE))
    }

    @Test
    fun cornerRadiiReachTheChosenCornerKeepingTheSideRatio() {
        // The nearest corner is (0, 0), at the square root of 10² + 20², about 22.36, which
        // becomes both radii.
        assertPair(22.36f, 22.36f, host(Shape.CIRCLE).getCornerEndPoint(10f, 20f, 100f, 50f, KeywordType.CLOSEST_CORNER))
        // 14.14 is 10 times root 2 and 28.28 is 20 times root 2, and (10/14.14)² + (20/28.28)² =
        // 0.5 + 0.5 = 1 puts the corner on the ellipse.
        val ellipse = host(Shape.ELLIPSE)
        // Closest sides (10,20) give ratio 1:2; the ellipse passes through the corner (0,0).
        assertPair(14.14f, 28.28f, ellipse.getCornerEndPoint(10f, 20f, 100f, 50f, KeywordType.CLOSEST_CORNER))
        // A centre on an edge makes a zero side, which collapses the radius.
        assertPair(0f, 0f, ellipse.getCornerEndPoint(0f, 20f, 100f, 50f, KeywordType.CLOSEST_CORNER))
    }
}
