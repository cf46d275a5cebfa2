// Stand-in for events.Event: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package events

class Event(val name: String)
