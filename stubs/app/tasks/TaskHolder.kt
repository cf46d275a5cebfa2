// Stand-in for app.tasks.TaskHolder: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.tasks

class TaskHolder(val task: Any)
