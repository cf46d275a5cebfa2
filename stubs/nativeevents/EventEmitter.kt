// Stand-in for nativeevents.EventEmitter: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package nativeevents

class EventEmitter(val dispatcher: Any, val context: Any, val viewTag: Int)
