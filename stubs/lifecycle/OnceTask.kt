// Stand-in: a run-once task of a bundled library under an invented name; no served jar holds it
package lifecycle

abstract class OnceTask {
    @JvmField var completed = false

    abstract fun complete()
}
