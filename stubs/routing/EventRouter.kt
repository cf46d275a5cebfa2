// Stand-in for routing.EventRouter: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package routing

class EventRouter {
    val routed = ArrayList<RouteEvent>()

    companion object {
        @JvmStatic
        fun route(router: EventRouter, event: RouteEvent) {
            router.routed.add(event)
        }
    }
}
