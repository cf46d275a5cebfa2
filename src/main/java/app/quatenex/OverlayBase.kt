package app.quatenex

import android.app.Activity
import android.view.View
import android.view.ViewGroup

abstract class OverlayBase {

    var view: View? = null

    var attachedActivity: Activity? = null

    abstract fun onAttached()

    abstract fun isLoaded(): Boolean

    abstract fun onDestroyView()

    abstract fun onActivityChanged(activity: Activity)

    abstract fun createView(activity: Activity): View

    abstract fun onDetached()

    /**
     * Returns the cached view, or builds it. It is removed from any previous parent so the caller
     * can add it. A view for another activity is rebuilt only if onDestroyView nulls view.
     */
    fun attach(activity: Activity): View {
        // A view built for another activity is destroyed and built again
        if (this.view != null && attachedActivity != activity) {
            onDestroyView()
        }
        attachedActivity = activity
        if (this.view == null) {
            this.view = createView(activity)
        }
        val v = this.view!!
        val parent = v.parent
        if (parent is ViewGroup) {
            parent.removeView(v)
        }
        return v
    }
}
