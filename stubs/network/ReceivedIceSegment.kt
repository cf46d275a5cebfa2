// Stand-in: Fresco internal under an invented name; Fresco is a stand-in as a whole (a cached frame reference under a decompiler-chosen name)
package network

class ReceivedIceSegment(@JvmField val value: Any?)
