// Stand-in for dispatch.EventSink: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package dispatch

import messages.Message

fun interface EventSink {
    fun deliver(message: Message)
}
