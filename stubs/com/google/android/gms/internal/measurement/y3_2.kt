// Stand-in for a play-services-measurement flag-set supplier (obfuscated; GMS is a stand-in as a whole).
package com.google.android.gms.internal.measurement

object y3_2 {
    @JvmField
    val b = FlagsHolderRef(A3_2())
}
