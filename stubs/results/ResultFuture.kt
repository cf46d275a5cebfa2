// Stand-in for results.ResultFuture: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (WorkManager)
package results

class ResultFuture
