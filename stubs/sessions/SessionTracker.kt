// Stand-in: a session tracker of a bundled library under an invented name; no served jar holds it
package sessions

abstract class SessionTracker {
    abstract fun update()
}
