// Stand-in: Systrace helper under an obfuscated GMS name; GMS is a stand-in as a whole; delegates to android.os.Trace
package com.google.android.gms.internal.measurement

object X1_2 {
    @JvmStatic
    fun a(section: String) = android.os.Trace.beginSection(section)

    /** Whether [mode] records with one of [supportedMimes]. */
    @JvmStatic
    fun e(mode: app.camera2.CameraMode?, supportedMimes: Set<String>): Boolean =
        mode != null && supportedMimes.contains(mode.mime)
}
