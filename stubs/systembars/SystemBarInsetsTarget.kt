// Stand-in for an rn-screens view that follows the system bars (npm-only, renamed by the decompiler).
package systembars

open class SystemBarInsetsTarget {
    var topInset = 0
    var bottomInset = 0
    var changes = 0

    open fun onInsetsChanged() {
        changes++
    }
}
