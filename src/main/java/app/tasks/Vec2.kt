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
    fun sweepAngle(curve: Curve): Float {
        val x = curve.endX()
        val dx = x - this.x

        val y = curve.endY()
        val dy = y - this.y

        // endAngle and startAngle are angles from Angles.angle.
        val endAngle = Angles.angle(dx, dy)

        val start = curve.points
        val centerDx = start[0] - this.x
        val centerDy = start[1] - this.y

        val startAngle = Angles.angle(centerDx, centerDy)
        val difference = endAngle - startAngle

        val fullTurn = Angles.FULL_TURN
        // Wrap the difference into [0, fullTurn); values next to a full turn count as zero
        val sweep = Angles.positiveModulo(difference, fullTurn)
        val maximumSweep = fullTurn - 0.0001f
        val result = if (sweep > maximumSweep) {
            0.0f
        } else {
            sweep
        }

        return result
    }

}
