package com.garlador.bridge.delegates

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.garlador.sdk._public.GarladorLogListener

class BridgeLogListener(reactContext: ReactContext) : BridgeEventEmitter(reactContext),
    GarladorLogListener {

    /**
     * The JS side receives each log line under "onGarladorLogMessageReceived" with key
     * "logMessage". Lines sent with no active React instance are dropped.
     */
    override fun onLogMessage(message: String) {
        val data = Arguments.createMap().apply {
            putString("logMessage", message)
        }
        // emit to react native layer
        this.emit("onGarladorLogMessageReceived", data)
    }

}
