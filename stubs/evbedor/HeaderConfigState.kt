// Stand-in for rn-screens' header config component (npm-only, renamed by the decompiler): gathers the change
// bits it is marked with.
package evbedor

class HeaderConfigState {
    var changes = 0

    fun markChanged(bits: Int) {
        changes = changes or bits
    }
}
