// Stand-in for GMS's RemoteCall under an invented name; GMS is a stand-in as a whole.
package remote

interface ClientCall<A, B> {
    fun accept(client: A, source: B)
}
