// Stand-in for app.work.WorkTask: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (WorkManager)
package app.work

fun interface WorkTask : Runnable
