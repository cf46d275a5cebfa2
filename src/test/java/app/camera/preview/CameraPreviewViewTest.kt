/*
 * Checks that CameraPreviewView keeps its FrameRenderer's image writer in step with the surface
 * lifecycle. There is no writer before creation, one after surfaceCreated, a new one after
 * surfaceChanged, and none after surfaceDestroyed. A reflection proxy implements SurfaceHolder and
 * answers only getSurface.
 */
package app.camera.preview

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import app.animation.FrameRenderer
import com.facebook.react.uimanager.C_2
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CameraPreviewViewTest {
    @Test
    fun rendererWriterFollowsTheSurface() {
        val surface = Surface(SurfaceTexture(0))
        // Every method other than getSurface returns null from this proxy, so the view can use
        // nothing else from the holder.
        val holder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SurfaceHolder::class.java)) { _, method, _ ->
            if (method.name == "getSurface") surface else null
        } as SurfaceHolder
        val view = CameraPreviewView(C_2(RuntimeEnvironment.getApplication()))
        val renderer = FrameRenderer()
        view.renderer = renderer
        assertNull(renderer.imageWriter)
        view.surfaceCreated(holder)
        val created = renderer.imageWriter
        assertNotNull(created)
        view.surfaceChanged(holder, 0, 640, 480)
        // A size change must replace the writer rather than reuse the one made at creation.
        assertNotSame(created, renderer.imageWriter)
        view.surfaceDestroyed(holder)
        assertNull(renderer.imageWriter)
    }
}
