// Stand-in: an R8 merged runnable under an invented name; kind 1 shows the soft keyboard for the view
package focus

class FocusRunnable(@JvmField val kind: Int, @JvmField val view: android.view.View) : Runnable {
    override fun run() {
        val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.showSoftInput(view, 0)
    }
}
