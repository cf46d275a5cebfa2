// Stand-in for lifecycle.ServiceController: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a worker service controller)
package lifecycle

import futures.SimpleFuture

class ServiceController(val worker: Worker) {
    var active = true

    fun interface Worker {
        fun shutdown(): SimpleFuture
    }
}
