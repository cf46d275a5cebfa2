// Stand-in for a bundled library's lock interface under an invented name; no served jar holds it.
package support

interface Lockable {
    fun lock()

    fun unlock()
}
