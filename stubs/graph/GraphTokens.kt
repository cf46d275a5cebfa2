// Stand-in for graph.GraphTokens: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe graph ids)
package graph

import java.util.concurrent.atomic.AtomicInteger

object GraphTokens {
    private val counter = AtomicInteger()

    fun next(): Int = counter.incrementAndGet()
}
