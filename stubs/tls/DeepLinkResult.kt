// Stand-in for OkHttp's CipherSuite under the name the decompiler gave it: the code builds suites and fills
// their private name table itself, which the real class keeps to itself. Holds its name and the table.
package tls

class DeepLinkResult(val javaName: String) {
    companion object {
        @JvmField
        val instances: MutableMap<String, DeepLinkResult> = LinkedHashMap()
    }
}
