// Stand-in for app.camera.JobTracker: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe job tracker)
package app.camera

class JobTracker {
    val lock = Any()
    val activeJobs = HashSet<Any?>()
}
