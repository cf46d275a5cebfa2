// Stand-in for app.workers.BackgroundExecutor: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.workers

class BackgroundExecutor
