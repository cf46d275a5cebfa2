/*
 * Turns the outcome of an image request for a uri into a Drawable, or null, for the callback.
 * Cancellation, failure, a null result, a non-bitmap image and a failed copy all produce null. A
 * BitmapDrawable is produced only when a result holds a bitmap that copies successfully. The
 * bitmap is copied while the reference is still held, so the drawable stays usable after the
 * reference is closed.
 */
package app.image.resolve

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import app.camera.SwitchingCallback
import app.image.decoded.BitmapResource
import imaging.CloseableImage
import app.image.decoded.StaticBitmapResource
import references.CloseableReference
import app.image.source.ResultSource
import app.image.source.ResultSubscriber
import java.util.Objects

class DrawableDataSubscriber(val callback: SwitchingCallback, val context: Context, val uri: Uri) :
    ResultSubscriber() {
    override fun onCancellation(dataSource: ResultSource) {
        this.callback.invoke(null)
    }

    override fun onFailure(dataSource: ResultSource) {
        Objects.toString(this.uri)
        (dataSource as com.facebook.datasource.a_2).c()
        this.callback.invoke(null)
    }

    override fun onNewResult(source: com.facebook.datasource.a_2) {
        // When this check fails, this call returns without invoking the callback.
        if (!source.f()) return
        val result = source.getResult() as CloseableReference<*>?
        if (result == null) {
            this.callback.invoke(null)
            return
        }

        // The reference is closed before the callback receives the copied bitmap
        val drawable = result.use {
            val resource = result.get() as CloseableImage?
            if (resource is BitmapResource) {
                val originalBitmap = (resource as StaticBitmapResource).underlyingBitmap
                // Falls back to ARGB_8888 when the source config is null; passing false makes the
                // copy immutable.
                val bitmap = originalBitmap.copy(
                    originalBitmap.config ?: Bitmap.Config.ARGB_8888,
                    false
                )
                if (bitmap != null) {
                    BitmapDrawable(this.context.getResources(), bitmap) as Drawable?
                } else {
                    null
                }
            } else {
                null
            }
        }

        this.callback.invoke(drawable)
    }
}
