// Stand-in: a screen controller of a bundled library under an invented name; no served jar holds it
package ui

abstract class ScreenController {
    abstract fun refresh()
}
