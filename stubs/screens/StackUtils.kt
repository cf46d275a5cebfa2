// Stand-in for an rn-screens click helper (renamed by the decompiler; npm-only library).
package screens

open class StackUtils {
    var clicks = 0

    companion object {
        @JvmStatic
        fun handleClick(target: StackUtils) {
            target.clicks++
        }
    }
}
