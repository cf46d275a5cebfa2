// Stand-in for routing.RouteEvent: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package routing

class RouteEvent(val name: String)
