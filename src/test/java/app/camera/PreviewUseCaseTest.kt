/*
 * Checks how PreviewUseCase picks its preview resolution from the camera's private-format output
 * sizes and the current display. chosen builds camera metadata from the given sizes and returns
 * the resolution a fresh use case settles on. display resizes the default display and drains the
 * main looper, so the shared DisplayInfoManager sees the new size before chosen runs.
 */
package app.camera

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import camera.metadata.CameraMetadataImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.StreamConfigurationMapBuilder

@RunWith(RobolectricTestRunner::class)
class PreviewUseCaseTest {
    private val displays = DisplayInfoManager(RuntimeEnvironment.getApplication())

    private fun chosen(vararg sizes: Size): Size {
        val builder = StreamConfigurationMapBuilder.newBuilder()
        for (size in sizes) builder.addOutputSize(ImageFormat.PRIVATE, size)
        // No sizes means no stream configuration map at all, which is the case expected to yield
        // PreviewSizes.DEFAULT.
        val metadata: Map<CameraCharacteristics.Key<*>, Any?> = if (sizes.isEmpty()) emptyMap()
        else mapOf(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP to builder.build())
        return PreviewUseCase(CameraProperties("0", CameraMetadataImpl(metadata)), RepeatingConfig(), displays).resolution
    }

    private fun display(qualifiers: String) {
        ShadowDisplayManager.changeDisplay(android.view.Display.DEFAULT_DISPLAY, qualifiers)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun previewSizeIsTheLargestWithinVgaOrTheDisplay() {
        val sizes = arrayOf(Size(1280, 720), Size(320, 240), Size(640, 480), Size(352, 288))
        // On a large display the VGA cap decides: 1280x720 exceeds 640x480, leaving 640x480 as the
        // largest candidate.
        display("w1080dp-h2400dp")
        assertEquals(Size(640, 480), chosen(*sizes))
        // On a 360 by 400 display 640x480 no longer fits, so 352x288 is the largest size within
        // both limits.
        display("w360dp-h400dp")
        assertEquals(Size(352, 288), chosen(*sizes))
    }

    @Test
    fun previewSizeFallsBackToTheSmallestOrTheDefault() {
        display("w1080dp-h2400dp")
        // When no size fits under the cap, the smallest one offered, 800x600, is chosen over
        // 1920x1080.
        assertEquals(Size(800, 600), chosen(Size(1920, 1080), Size(800, 600)))
        assertEquals(PreviewSizes.DEFAULT, chosen())
    }
}
