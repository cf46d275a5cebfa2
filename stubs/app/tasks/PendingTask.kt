// Stand-in for play-services' Task under a renamed name; GMS is a stand-in as a whole.
package app.tasks

/** A task; the completion listeners here only receive it. */
interface PendingTask
