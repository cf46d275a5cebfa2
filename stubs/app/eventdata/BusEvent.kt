// Stand-in: an event of a bundled library's event bus under an invented name; no served jar holds it
package app.eventdata

class BusEvent(@JvmField val type: Any?)
