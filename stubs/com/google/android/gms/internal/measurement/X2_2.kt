// Stand-in for a play-services-measurement flag-set supplier (obfuscated; GMS is a stand-in as a whole); b.a
// hands out the flag set.
package com.google.android.gms.internal.measurement

class X2_2(@JvmField val a: FlagsHolderRef) {
    companion object {
        @JvmField
        val b = X2_2(FlagsHolderRef(Z2_2()))
    }
}
