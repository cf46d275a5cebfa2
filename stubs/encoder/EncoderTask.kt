// Stand-in for a CameraX encoder task (renamed by the decompiler); CameraX is a stand-in as a whole. Counts runs.
package encoder

open class EncoderTask {
    var runs = 0

    open fun process() {
        runs++
    }
}
