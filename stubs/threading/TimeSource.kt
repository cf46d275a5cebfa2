// Stand-in: camera2-pipe's SystemTimeSource (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package threading

class TimeSource {
    fun now(): Long = System.nanoTime()
}
