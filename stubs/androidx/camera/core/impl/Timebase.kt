// Stand-in: CameraX Timebase; CameraX is a stand-in as a whole (the code calls obfuscated members the real AARs lack)
package androidx.camera.core.impl

enum class Timebase {
    UPTIME,
}
