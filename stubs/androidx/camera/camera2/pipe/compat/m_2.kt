// Stand-in for androidx.camera.camera2.pipe.compat.m_2: an obfuscated CameraX class; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.compat

class m_2(val g: Queues) {
    class Queues(val channel: Any)
}
