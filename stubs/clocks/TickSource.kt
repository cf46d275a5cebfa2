// Stand-in: Fresco/transport clock under an invented name (kind picks the clock); no served jar holds it
package clocks

class TickSource(@JvmField val kind: Int)
