package app.camera

import androidx.lifecycle.B_2
import threading.DeviceUtils

class NightModeObserver(
    val owner: NightModeController,
    val listener: RequestListener,
) : B_2<Int>(0) {
    /**
     * Registers on the main-thread executor only when night mode is supported. h unregisters under
     * the same condition.
     */
    override fun g() {
        if (owner.nightModeSupported) {
            val dispatcher = DeviceUtils.mainThreadExecutor()
            listener.register(owner, dispatcher)
        }
    }

    override fun h() {
        if (owner.nightModeSupported) {
            listener.unregister(owner)
        }
    }
}
