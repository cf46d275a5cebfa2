package app.tasks

import geometry.Angles
import geometry.Curve

class Vec2(
    var x: Float,
    var y: Float
) {

    constructor() : this(x = 0.0f, y = 0.0f)

    /**
     * Returns the angle swept from the curve's first point to its end, as seen from this point, in
     * [0, FULL_TURN).
     */
    fun computeDistance(c: Curve): Float {
        val x = c.endX()
        val dx = x - this.x

        val y = c.endY()
        val dy = y - this.y

        // length and radius hold angles from Angles.angle, not distances.
        val length = Angles.angle(dx, dy)

        val start = c.points
        val centerDx = start[0] - this.x
        val centerDy = start[1] - this.y

        val radius = Angles.angle(centerDx, centerDy)
        val denominator = length - radius

        val epsilon = Angles.FULL_TURN
        // Wrap the difference into [0, epsilon); values next to a full turn count as zero
        val sweep = Angles.positiveModulo(denominator, epsilon)
        val maximumDenominator = epsilon - 0.0001f
        val result = if (sweep > maximumDenominator) {
            0.0f
        } else {
            sweep
        }

        return result
    }

}
