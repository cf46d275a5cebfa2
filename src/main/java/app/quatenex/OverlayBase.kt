package app.quatenex

import android.app.Activity
import android.view.View
import android.view.ViewGroup

abstract class OverlayBase {

    /**
     * Runs once the overlay's content is ready; the manager and the presenters chain their own
     * steps onto it.
     */
    var dismissAction: Function0<Any?>? = null

    /** The slot container the overlay is shown in, while it is shown. */
    var container: View? = null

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

    /** Called when the present animation has ended. */
    open fun onPresented() {
        SolLogger.logDebug(javaClass.simpleName, "Overlay presented")
    }

    /** Called when the dismiss animation has ended. */
    open fun onTransitionEnded() {
        SolLogger.logDebug(javaClass.simpleName, "Overlay transition ended")
    }

    /** Takes a visible overlay off screen before it is destroyed. */
    fun dismiss() {
        onDetached()
    }

    /** Releases the overlay's view. */
    fun destroy() {
        onDestroyView()
    }
}
