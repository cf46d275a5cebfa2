// Stand-in for CameraX camera-core's Config: CameraX is a stand-in as a whole, since the code reaches
// into obfuscated CameraX members the real classes lack.
package androidx.camera.core.impl

interface Config {
    enum class OptionPriority {
        OPTIONAL,
    }
}
