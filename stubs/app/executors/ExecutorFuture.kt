// Stand-in for app.executors.ExecutorFuture: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a settable future run on an executor)
package app.executors

import app.futures.ResultFuture

class ExecutorFuture : ResultFuture {
    var value: Any? = null
    var error: Throwable? = null

    override fun setResult(value: Any?) {
        this.value = value
    }

    override fun setFailure(failure: Throwable) {
        error = failure
    }
}
