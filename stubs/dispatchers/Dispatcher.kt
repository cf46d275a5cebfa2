// Stand-in for dispatchers.Dispatcher: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package dispatchers

import events.Event

fun interface Dispatcher {
    fun handle(event: Event)
}
