// Stand-in for androidx.fragment.app.n0_2: an obfuscated androidx.fragment class (a special-effects operation); the code reaches R8 members
package androidx.fragment.app

import android.view.View
import android.view.ViewGroup

open class n0_2(@JvmField val c: Fragment, @JvmField val a: State) {
    val completed = ArrayList<Any>()

    fun c(operation: Any) {
        completed.add(operation)
    }

    /** The operation's final state; a applies it to the view. */
    fun interface State {
        fun a(container: ViewGroup, view: View)
    }
}
