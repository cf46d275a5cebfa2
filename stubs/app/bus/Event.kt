// Stand-in for app.bus.Event: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (an event bus)
package app.bus

class Event(val name: String)
