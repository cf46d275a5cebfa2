package app.camera

import androidx.lifecycle.MutableLiveData
import threading.DeviceUtils

class NightModeObserver(
    val owner: NightModeController,
    val listener: RequestListener,
) : MutableLiveData<Int>(0) {
    /**
     * Registers on the main-thread executor only when night mode is supported. onInactive unregisters under
     * the same condition.
     */
    override fun onActive() {
        if (owner.nightModeSupported) {
            val dispatcher = DeviceUtils.mainThreadExecutor()
            listener.register(owner, dispatcher)
        }
    }

    override fun onInactive() {
        if (owner.nightModeSupported) {
            listener.unregister(owner)
        }
    }
}
