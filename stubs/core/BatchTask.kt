// Stand-in for the Facebook SDK's GraphRequestAsyncTask (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Records the batches it was asked to send.
package core

import java.util.concurrent.Executor

class BatchTask(val batch: RequestBatch) {
    fun executeOnExecutor(executor: Executor?): BatchTask {
        executed.add(batch)
        return this
    }

    companion object {
        @JvmField
        val executed = ArrayList<RequestBatch>()
    }
}
