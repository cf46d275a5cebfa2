// Stand-in for a play-services-measurement flag set (obfuscated; GMS is a stand-in as a whole): the flags the
// code reads, each holding its value.
package com.google.android.gms.internal.measurement

class Q2_2 {
    companion object {
        @JvmField val o0 = MeasurementFlag(0L)
        @JvmField val U = MeasurementFlag(0L)
        @JvmField val f = MeasurementFlag(0L)
        @JvmField val g0 = MeasurementFlag(0L)
        @JvmField val d = MeasurementFlag(0L)
        @JvmField val D = MeasurementFlag(null)
        @JvmField val c = MeasurementFlag(false)
        @JvmField val n = MeasurementFlag(null)
        @JvmField val O = MeasurementFlag(0L)
        @JvmField val i = MeasurementFlag(0L)
        @JvmField val m = MeasurementFlag(0L)
        @JvmField val p = MeasurementFlag(0L)
        @JvmField val Z = MeasurementFlag(0L)
        @JvmField val i0 = MeasurementFlag(0L)
        @JvmField val b = MeasurementFlag(0L)
        @JvmField val q0 = MeasurementFlag(0L)
        @JvmField val L = MeasurementFlag(0L)
        @JvmField val v0 = MeasurementFlag(0L)
        @JvmField val t0 = MeasurementFlag(0L)
        @JvmField val g = MeasurementFlag(null)
        @JvmField val e0 = MeasurementFlag(0L)
        @JvmField val k = MeasurementFlag(null)
        @JvmField val B = MeasurementFlag(0L)
    }
}
