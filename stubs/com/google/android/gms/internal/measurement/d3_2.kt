// Stand-in for a play-services-measurement flag-set supplier (obfuscated; GMS is a stand-in as a whole); b.a
// hands out the flag set.
package com.google.android.gms.internal.measurement

class d3_2(@JvmField val a: FlagsHolderRef) {
    companion object {
        @JvmField
        val b = d3_2(FlagsHolderRef(f3_2()))
    }
}
