// Stand-in for a play-services-measurement flag holder (obfuscated; GMS is a stand-in as a whole); its flag
// holds a settable value starting at its type's zero value.
package com.google.android.gms.internal.measurement

class T2_2 {
    companion object {
        @JvmField val a = MeasurementFlag(0L)
    }
}
