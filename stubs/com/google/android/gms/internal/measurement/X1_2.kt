// Stand-in: Systrace helper under an obfuscated GMS name; GMS is a stand-in as a whole; delegates to android.os.Trace
package com.google.android.gms.internal.measurement

object X1_2 {
    @JvmStatic
    fun a(section: String) = android.os.Trace.beginSection(section)

    /** Whether [mode] records with one of [supportedMimes]. */
    @JvmStatic
    fun e(mode: app.camera2.CameraMode?, supportedMimes: Set<String>): Boolean =
        mode != null && supportedMimes.contains(mode.mime)

    /** Fresco's DownsampleUtil.determineSampleSize: halves while the image still covers the requested size. */
    @JvmStatic
    fun w(rotationOptions: Any?, resizeOptions: com.facebook.imagepipeline.producers.d_2.Size?, image: imaging.MissionBoardTrigger, maxBitmapSize: Int): Int {
        if (resizeOptions == null) return 1
        var sampleSize = 1
        while (image.width / (sampleSize * 2) >= resizeOptions.width && image.height / (sampleSize * 2) >= resizeOptions.height) {
            sampleSize *= 2
        }
        return sampleSize
    }

    /** CameraX's UseCase.isVideoCapture: whether [useCase] records video. */
    @JvmStatic
    fun P(useCase: androidx.camera.core.UseCase): Boolean = useCase is androidx.camera.video.VideoCapture<*>
}
