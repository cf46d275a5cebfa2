// Stand-in for a bundled library's state controller (renamed by the decompiler): holds its state.
package state

open class StateController {
    @JvmField var active = true
    var lastUpdate: Pair<Boolean, Double?>? = null

    fun update(flag: Boolean, value: Double?) {
        lastUpdate = flag to value
    }
}
