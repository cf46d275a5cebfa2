// Stand-in for a play-services-measurement flag-set supplier (obfuscated; GMS is a stand-in as a whole).
package com.google.android.gms.internal.measurement

object B3_2 {
    @JvmField
    val b = FlagsHolderRef(D3_2())
}
