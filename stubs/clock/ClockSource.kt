// Stand-in: transport-runtime clock under an invented name (kind 20 = uptime clock); no served jar holds it
package clock

class ClockSource(@JvmField val kind: Int)
