// Stand-in for pipe.GraphSession: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe graph session)
package pipe

import java.util.concurrent.atomic.AtomicReference

class GraphSession(val config: Config) {
    val lock = Any()
    var closed = false

    class Config(val processorRef: AtomicReference<Any?>)
}
