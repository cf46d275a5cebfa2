// Stand-in for app.bus.EventHandler: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (an event bus)
package app.bus

fun interface EventHandler {
    fun handle(event: Event?)
}
