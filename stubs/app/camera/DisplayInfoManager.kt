// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera

import android.content.Context
import android.graphics.Point
import android.util.Size
import android.view.Display

/** The largest display and, from it, the largest preview size; both cached until a display changes. */
class DisplayInfoManager(context: Context) : DisplayStateCache(context) {
    fun maxPreviewSize(): Size = synchronized(lock) {
        (primaryCache as Size?) ?: run {
            val point = Point()
            maxSizeDisplay().getRealSize(point)
            Size(point.x, point.y).also { primaryCache = it }
        }
    }

    private fun maxSizeDisplay(): Display = secondaryCache ?: displayManager.displays.maxBy {
        val point = Point()
        it.getRealSize(point)
        point.x.toLong() * point.y
    }.also { secondaryCache = it }
}
