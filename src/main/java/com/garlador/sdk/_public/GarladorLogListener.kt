package com.garlador.sdk._public

/**
 * Receives each SDK log line once registered through GarladorSDK.registerLogListener.
 */
interface GarladorLogListener : IUnobfuscatable {

    fun onLogMessage(message: String)
}
