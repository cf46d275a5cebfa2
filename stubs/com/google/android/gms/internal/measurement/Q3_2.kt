// Stand-in for a play-services-measurement flag-set supplier (obfuscated; GMS is a stand-in as a whole); b.a
// hands out the flag set.
package com.google.android.gms.internal.measurement

class Q3_2(@JvmField val a: FlagsHolderRef) {
    companion object {
        @JvmField
        val b = Q3_2(FlagsHolderRef(S3_2()))
    }
}
