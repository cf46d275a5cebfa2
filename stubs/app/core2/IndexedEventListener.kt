// Stand-in for a bundled library's listener interface under the decompiler's name (no class of the checkout has
// its shape); no served jar holds it.
package app.core2

interface IndexedEventListener {
    fun onEventReceived(index: Int, value: Any?)
}
