// Stand-in for com.google.android.gms.internal.measurement.G1_2: an R8 grab-bag class in play-services-measurement (obfuscated, no public twin); here an image-reader proxy
package com.google.android.gms.internal.measurement

import android.media.ImageReader

class G1_2(val reader: ImageReader)
