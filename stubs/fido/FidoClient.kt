// Stand-in for a GMS FIDO piece under an invented name; GMS is a stand-in as a whole (obfuscated members).
package fido

/** The client's bound service. */
class FidoClient(private val service: Any) {
    fun remoteService(): Any = service
}
