// Stand-in: Fresco's animated BitmapFrameCache (invented name); Fresco is a stand-in as a whole (the code reaches into its internals and obfuscated members)
package framecache

import android.graphics.Bitmap
import references.CloseableReference

interface FrameCache {
    fun contains(frameNumber: Int): Boolean

    fun onFramePrepared(frameNumber: Int, bitmapReference: CloseableReference<Bitmap>)

    fun onFrameRendered(frameNumber: Int, bitmapReference: CloseableReference<Bitmap>)

    fun getLastFrame(): CloseableReference<Bitmap>?

    fun takeLastFrame(): CloseableReference<Bitmap>?

    fun getCachedFrame(frameNumber: Int): CloseableReference<Bitmap>?

    fun clear()
}
