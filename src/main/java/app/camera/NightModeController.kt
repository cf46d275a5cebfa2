/*
 * Tracks the camera extension night-mode indicator from capture results and publishes changes
 * through a LiveData observer. onCaptureCompleted reads the indicator only on API 36 or higher and
 * while a target is set, setNightMode stores it atomically and notifies only on change, and
 * clearing the target or calling reset returns the mode to 0.
 */
package app.camera

import android.hardware.camera2.CaptureResult
import android.os.Build
import com.google.android.gms.internal.measurement.H1_2
import metadata.CameraProperties
import metadata.FrameResult
import pipe.CameraInfo
import pipe.CaptureCompletionListener
import pipe.RequestMetadata
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Lazy

class NightModeController(cameraInfo: CameraInfo?, requestListener: RequestListener) : CaptureCompletionListener, PromotionListener {
    val observer: NightModeObserver = NightModeObserver(this, requestListener)
    val currentMode: AtomicInteger
    val nightModeSupported: Boolean
    @JvmField
    var target: SessionControl? = null

    override fun onCaptureCompleted(requestMetadata: RequestMetadata, timestamp: Long, result: FrameResult) {
        if (Build.VERSION.SDK_INT >= 36 && target != null) {
            val indicator: Int? = result.metadata.get(CaptureResult.EXTENSION_NIGHT_MODE_INDICATOR) as Int?
            if (indicator != null) {
                setNightMode(
                    when (indicator) {
                        // Indicator values 0, 1 and 2 pass through unchanged and any other value
                        // maps to 0; for example, 5 becomes 0.
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        else -> 0
                    },
                )
            }
        }
    }

    fun setNightMode(i: Int) {
        // getAndSet returns the previous mode, so reporting 1 twice in a row notifies once;
        // setValue is used when H1_2.v() is true, postValue otherwise.
        if (currentMode.getAndSet(i) != i) {
            if (H1_2.v()) observer.setValue(i) else observer.postValue(i)
        }
    }

    override fun setTarget(control: SessionControl?) {
        target = control
        if (control == null) {
            setNightMode(0)
        }
    }

    override fun reset() {
        setNightMode(0)
    }

    init {
        this.nightModeSupported =
            if (cameraInfo != null && Build.VERSION.SDK_INT >= 36) (((cameraInfo as CameraProperties).resultKeys as Lazy<*>).value as Set<*>)
                .contains(CaptureResult.EXTENSION_NIGHT_MODE_INDICATOR) else false
        currentMode = AtomicInteger(0)
    }
}
