// Stand-in for app.serial.SerialExecutor: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a serial executor)
package app.serial

class SerialExecutor {
    var scheduled = 0

    fun scheduleNext() {
        scheduled++
    }
}
