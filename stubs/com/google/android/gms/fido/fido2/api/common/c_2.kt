// Stand-in for a GMS FIDO piece under an invented name; GMS is a stand-in as a whole (obfuscated members).
package com.google.android.gms.fido.fido2.api.common

import android.os.Bundle
import android.os.Parcel

/** The request options; written to a parcel as the bundle they hold. */
class c_2(private val options: Bundle) {
    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(options)
    }
}
