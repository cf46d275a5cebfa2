// Stand-in for the nitro camera module's FrameRenderer hybrid object (the maker's own module; its
// implementation is not in this slice): it only holds the ImageWriter it renders into.
package app.animation

import android.media.ImageWriter
import com.jalderix.nitro.camera.HybridFrameRendererSpec

class FrameRenderer : HybridFrameRendererSpec() {
    var imageWriter: ImageWriter? = null
}
