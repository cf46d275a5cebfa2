// Stand-in: a listener registry of a bundled library under an invented name; no served jar holds it
package registry

class ListenerRegistry {
    @JvmField val entries = ArrayList<listeners.ListenerEntry>()
}
