// Stand-in for nativeevents.ValueChangeEvent: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package nativeevents

class ValueChangeEvent(val surfaceId: Int, val viewTag: Int, val value: Int)
