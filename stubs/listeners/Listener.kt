// Stand-in for listeners.Listener: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a stored-value listener)
package listeners

abstract class Listener(val key: String) {
    var lastValue: Any? = null

    abstract fun onChanged(key: String, value: Any?)
}
