// Stand-in for a GMS client-call piece (renamed by the decompiler); GMS is a stand-in as a whole (obfuscated members).
// Holds its service host, which is made ready before use and carries the monitor.
package task

class PromotionSessionState(@JvmField val host: Host) {
    class Host(@JvmField val monitor: ServiceMonitor) {
        var ready = false

        fun ensureReady() {
            ready = true
        }
    }
}
