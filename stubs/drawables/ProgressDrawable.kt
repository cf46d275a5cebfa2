// Stand-in for a Material progress drawable (renamed by the decompiler); Material is a stand-in as a whole. Holds
// its progress and draws nothing.
package drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

open class ProgressDrawable : Drawable() {
    @JvmField
    var progress = 0f

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
