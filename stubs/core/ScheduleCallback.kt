// Stand-in for core.ScheduleCallback: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (datatransport)
package core

interface ScheduleCallback {
    /** Null when the event was scheduled, else the error. */
    fun onSchedule(error: Exception?)
}
