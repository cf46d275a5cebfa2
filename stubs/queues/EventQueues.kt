// Stand-in for queues.EventQueues: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package queues

class EventQueues {
    val pending: Any = ArrayDeque<Any?>()
}
