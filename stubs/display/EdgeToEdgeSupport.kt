// Stand-in: React Native internal under an invented name; React Native is a stand-in as a whole (needs its native runtime) (edge-to-edge helper)
package display

object EdgeToEdgeSupport {
    @JvmField var enabled = false

    @JvmStatic
    fun enable(window: android.view.Window) {
        window.setDecorFitsSystemWindows(false)
    }
}
