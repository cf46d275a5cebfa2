// Stand-in: an event bus of a bundled library under an invented name; no served jar holds it
package app.events

class EventBus {
    @JvmField val listenersByType = HashMap<Any?, Any?>()
}
