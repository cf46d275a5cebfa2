// Stand-in for an R8 grab-bag class in play-services-measurement (obfuscated, no public twin); GMS is a
// stand-in as a whole. Here only its stream close: the bounded stream closes the stream it wraps.
package com.google.android.gms.internal.measurement

import java.io.Closeable

class G1_2 {
    companion object {
        @JvmStatic
        fun i(stream: Closeable, remaining: Long) = stream.close()
    }
}
