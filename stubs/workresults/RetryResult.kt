// Stand-in for workresults.RetryResult: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (WorkManager's ListenableWorker.Result.retry)
package workresults

class RetryResult
