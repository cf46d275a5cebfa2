// Stand-in for GMS's Task under an invented name; GMS is a stand-in as a whole.
package tasks

/** The task of a completion source. */
class PendingTask(val source: TaskSource)
