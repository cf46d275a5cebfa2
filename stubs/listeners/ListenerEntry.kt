// Stand-in: a listener entry of a bundled library under an invented name; no served jar holds it
package listeners

class ListenerEntry(@JvmField var active: Boolean)
