/*
 * Forwards the low-light boost state from each completed capture's metadata to the wrapped camera
 * object, passing 1 when the reported state is 1 and 0 for any other reported state.
 */
package app.camera

import android.hardware.camera2.CaptureResult
import android.os.Build
import camera.frame.CaptureFrame
import camera.pipeline.CaptureListener
import camera.pipeline.CaptureRequestInfo

class CaptureMetadataListener(
    private val camera: androidx.camera.camera2.impl.d_2,
) : CaptureListener {

    override fun onCaptureCompleted(
        requestMetadata: CaptureRequestInfo,
        timestamp: Long,
        frameInfo: CaptureFrame,
    ) {
        // The result key exists only from API 35, so older devices never look it up; a frame that
        // lacks the key reports nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && camera.c != null && camera.e) {
            val state = frameInfo.metadata.valueFor(CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE) as Int?
            if (state != null) {
                camera.c(
                    camera.f,
                    if (state == 1) 1 else 0,
                )
            }
        }
    }
}
