// Stand-in for a bundled library's interval timer under an invented name; no served jar holds it. Holds its interval.
package timing

class IntervalTimer(val intervalMillis: Long)
