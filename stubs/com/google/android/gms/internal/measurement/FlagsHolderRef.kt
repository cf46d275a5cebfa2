// Stand-in for play-services-measurement's flag-set supplier (obfuscated; GMS is a stand-in as a whole): hands
// back the flag set it holds.
package com.google.android.gms.internal.measurement

class FlagsHolderRef(private val flags: Any) {
    fun get(): Any = flags
}
