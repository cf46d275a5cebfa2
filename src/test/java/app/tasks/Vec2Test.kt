/*
 * Checks Vec2.sweepAngle: the counter-clockwise angle around the point from a curve's first point
 * to its last, brought into one turn.
 */
package app.tasks

import geometry.Curve
import org.junit.Assert.assertEquals
import org.junit.Test

class Vec2Test {
    /**
     * Only the first and last pairs of the eight floats are set; the four middle values stay zero.
     */
    private fun curve(x0: Float, y0: Float, x1: Float, y1: Float) =
        Curve(floatArrayOf(x0, y0, 0f, 0f, 0f, 0f, x1, y1))

    @Test
    fun sweepIsMeasuredCounterClockwiseAndWrapsIntoOneTurn() {
        val half = (Math.PI / 2).toFloat()
        val centre = Vec2(1f, 1f)
        // From (2,1), at angle 0 around (1,1), to (1,2) at a quarter turn: π/2.
        assertEquals(half, centre.sweepAngle(curve(2f, 1f, 1f, 2f)), 1e-5f)
        // The reverse path goes three quarters of the way round counter-clockwise: 3π/2.
        assertEquals(3 * half, centre.sweepAngle(curve(1f, 2f, 2f, 1f)), 1e-5f)
        // A sweep a hair short of a full turn counts as none.
        assertEquals(0f, centre.sweepAngle(curve(2f, 1f, 2f, 0.99999f)), 0f)
    }
}
