// Stand-in: camera2-pipe's CameraPipe.Config and CameraPipe.ThreadConfig (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package pipeconfig

class PipeConfig(
    @JvmField val backendConfig: BackendConfig,
    @JvmField val metadataConfig: Any?,
    @JvmField val restrictionConfig: Any?,
    @JvmField val interopConfig: Any,
) {
    class BackendConfig(@JvmField val backends: Map<*, *>)

    class ThreadConfig(
        @JvmField val defaultThreadPriority: Int,
        @JvmField val backgroundThreadCount: Int,
        @JvmField val cameraThreadPriority: Int,
        @JvmField val cameraThreadCount: Int,
    )
}
