// Stand-in for a GMS client-call piece (renamed by the decompiler); GMS is a stand-in as a whole (obfuscated members).
// Counts the client calls reported to it.
package task

class ServiceMonitor {
    var clientCalls = 0

    fun reportClientCall() {
        clientCalls++
    }
}
