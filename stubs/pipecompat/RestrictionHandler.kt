// Stand-in: camera2-pipe's session restriction handler (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package pipecompat

class RestrictionHandler(
    @JvmField val metadataCache: androidx.camera.camera2.pipe.compat.o_2,
    @JvmField val restrictionController: pipeconfig.RestrictionController,
)
