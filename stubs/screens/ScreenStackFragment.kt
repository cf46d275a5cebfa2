// Stand-in for rn-screens' ScreenStackFragment (renamed by the decompiler; npm-only library; f0 dismisses the sheet).
package screens

open class ScreenStackFragment {
    var dismissed = false

    fun f0() {
        dismissed = true
    }
}
