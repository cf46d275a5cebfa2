// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display

/** Cached display facts, dropped by a DisplayChangeListener on every display change. */
open class DisplayStateCache(context: Context) {
    @JvmField
    val lock = Any()

    @JvmField
    var primaryCache: Any? = null

    @JvmField
    var secondaryCache: Display? = null

    val displayManager: DisplayManager = context.getSystemService(DisplayManager::class.java)!!

    init {
        displayManager.registerDisplayListener(DisplayChangeListener(0, this), null)
    }
}
