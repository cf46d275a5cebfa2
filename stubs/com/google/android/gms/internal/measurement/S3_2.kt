// Stand-in for a play-services-measurement flag set (obfuscated; GMS is a stand-in as a whole): the flags the
// code reads, each holding its value.
package com.google.android.gms.internal.measurement

class S3_2 {
    companion object {
        @JvmField val a = MeasurementFlag(false)
    }
}
