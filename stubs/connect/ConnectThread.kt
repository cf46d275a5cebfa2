// Stand-in: a socket race thread of a bundled library under an invented name; no served jar holds it
package connect

open class ConnectThread : Thread() {
    @JvmField var failure: Throwable? = null

    fun fail(t: Throwable) {
        failure = t
    }
}
