// Stand-in: a camera2-pipe camera-manager opener that R8 placed under an obfuscated Sentry package name;
// Sentry and CameraX are stand-ins as a whole
package io.sentry.internal.debugmeta

class c_2(
    @JvmField val cameraManagerProvider: javax.inject.Provider<Any>,
    @JvmField val threads: androidx.camera.camera2.pipe.core.c_2,
)
