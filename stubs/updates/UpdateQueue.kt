// Stand-in: location-updates queue of a bundled library under an invented name; no served jar holds it
package updates

abstract class UpdateQueue {
    @JvmField val lock = Any()
    @JvmField var scheduledTask: Any? = null
    @JvmField var pendingUpdate: Any? = null

    abstract fun dispatch(update: Any)
}
