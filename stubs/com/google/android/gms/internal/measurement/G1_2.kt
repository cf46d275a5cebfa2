// Stand-in for com.google.android.gms.internal.measurement.G1_2: an R8 grab-bag class in play-services-measurement (obfuscated, no public twin); here an image-reader proxy, and the bounded stream's close, which closes the stream it wraps
package com.google.android.gms.internal.measurement

import android.media.ImageReader
import java.io.Closeable

class G1_2(val reader: ImageReader) {
    companion object {
        @JvmStatic
        fun i(stream: Closeable, remaining: Long) = stream.close()
    }
}
