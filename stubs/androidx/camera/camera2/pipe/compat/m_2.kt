// Stand-in for androidx.camera.camera2.pipe.compat.m_2: an obfuscated CameraX class; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.compat

class m_2(val g: Queues) {
    class Queues(val channel: Any)

    /** The camera controller made by the camera-pipe component, with a fresh event channel. */
    constructor(
        cameraContext: threading.CameraContext,
        sessionFactory: s_2,
        sessionTemplate: pipecompat.SessionTemplate,
        deviceManager: n_2,
        captureConfig: p_2,
        restrictionConfig: Any?,
        threads: androidx.camera.camera2.pipe.core.c_2,
    ) : this(Queues(kotlinx.coroutines.channels.a_2()))
}
