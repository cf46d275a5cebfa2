// Stand-in for CameraX camera-view's PreviewView: CameraX is a stand-in as a whole, since the code calls
// obfuscated members (a()) the real class lacks. While attached it listens to the display manager.
package androidx.camera.view

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import android.widget.FrameLayout
import app.camera.DisplayChangeListener

open class PreviewView(context: Context) : FrameLayout(context) {
    private val displayListener = DisplayChangeListener(1, this)

    /** Rotation updates seen from the display listener. */
    var displayUpdates: Int = 0
        private set

    /** mImplementation */
    @JvmField val l = app.preview.TextureViewHolder()

    fun getDefaultDisplay(): Display? = display

    /** updateDisplayRotationIfNeeded: lays the preview out again for the display's rotation. */
    fun a() {
        displayUpdates++
        requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        context.getSystemService(DisplayManager::class.java)?.registerDisplayListener(displayListener, handler)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        context.getSystemService(DisplayManager::class.java)?.unregisterDisplayListener(displayListener)
    }
}
