// Stand-in for a scroll value bridge (an npm-only React Native library, renamed by the decompiler): holds the
// value it is set to.
package scroll

open class ScrollBridge {
    var lastValue = 0f

    open fun setValue(value: Float) {
        lastValue = value
    }
}
