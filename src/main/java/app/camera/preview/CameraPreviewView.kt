/*
 * Shows a SurfaceView as the native view and keeps the attached FrameRenderer's ImageWriter bound
 * to that view's current surface. The renderer setter and the three surface callbacks each close
 * any existing writer before creating a new one, so a renderer never keeps writing into a surface
 * that has changed or gone away. Writers are made only for FrameRenderer instances. The setter
 * binds one only when the surface is already valid; otherwise surfaceCreated binds it later, and
 * surfaceDestroyed clears it.
 */
package app.camera.preview

import android.media.ImageWriter
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import app.animation.FrameRenderer
import com.facebook.react.uimanager.C_2
import com.jalderix.nitro.camera.HybridFrameRendererSpec
import com.jalderix.nitro.camera.HybridFrameRendererViewSpec

class CameraPreviewView(context: C_2) : HybridFrameRendererViewSpec(), SurfaceHolder.Callback {
    override val view: View
        get() = this.surfaceView
    val surfaceView: SurfaceView

    override var renderer: HybridFrameRendererSpec? = null
        set(value) {
            // Detach the outgoing renderer first so it stops writing into this view's surface.
            val prevRenderer = field as? FrameRenderer
            if (prevRenderer != null) {
                prevRenderer.imageWriter?.close()
                prevRenderer.imageWriter = null
            }
            // If the surface is not valid yet, surfaceCreated binds the writer once it exists.
            if (surfaceView.holder.surface?.isValid == true) {
                val frameRenderer = value as? FrameRenderer
                if (frameRenderer != null) {
                    val surface = surfaceView.holder.surface
                    val imageWriter = frameRenderer.imageWriter
                    imageWriter?.close()
                    frameRenderer.imageWriter = null
                    // A maxImages of 3 lets up to three images be dequeued from the writer at
                    // once.
                    frameRenderer.imageWriter = ImageWriter.newInstance(surface, 3)
                }
            }
            field = value
        }

    init {
        val s = SurfaceView(context)
        surfaceView = s
        // Registering in init means every surface lifecycle event reaches this object from the
        // start.
        s.holder.addCallback(this)
    }

    /**
     * The writer is recreated here because the surface format or size may have changed.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        val frameRenderer = renderer as? FrameRenderer
        if (frameRenderer == null) return
        val surface = holder.surface
        frameRenderer.imageWriter?.close()
        frameRenderer.imageWriter = null
        frameRenderer.imageWriter = ImageWriter.newInstance(surface, 3)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        val frameRenderer = renderer as? FrameRenderer
        if (frameRenderer == null) return
        val surface = holder.surface
        frameRenderer.imageWriter?.close()
        frameRenderer.imageWriter = null
        frameRenderer.imageWriter = ImageWriter.newInstance(surface, 3)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        val frameRenderer = renderer as? FrameRenderer
        if (frameRenderer == null) return
        frameRenderer.imageWriter?.close()
        frameRenderer.imageWriter = null
    }
}
