/*
 * Sends named events with optional parameters to JS listeners through the React context's device
 * event emitter, with subclasses calling emit to reach JS.
 */
package com.garlador.bridge.delegates

import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule

open class BridgeEventEmitter(private val reactContext: ReactContext) {

    private fun getEventEmitter(): DeviceEventManagerModule.RCTDeviceEventEmitter? {
        return reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
    }

    /**
     * Returns false only when no React instance is active; true means an instance was active, even
     * if no emitter module was returned.
     */
    internal fun emit(eventName: String, params: Any?): Boolean {
        var success = true
        if (!reactContext.hasActiveReactInstance()) {
            success = false
        } else {
            getEventEmitter()?.emit(eventName, params)
        }
        return success
    }

}
