/*
 * Runs end-of-animation work chosen by kind. Kind 0 hands a detached container and its follow-up
 * action to a hide runnable, and any other kind closes a navigation drawer.
 */
package app.quatenex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView

class ViewAnimationListener(
    private val container: ViewGroup,
    private val payload: Any,
    private val kind: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                SolLogger.logDebug(this.javaClass.simpleName, "✅ Detach animation completed")
                val uiHandler = Handler(Looper.getMainLooper())
                val parent = container as FrameLayout
                val action = payload as Function0<Any?>
                // Posting at the front of the main queue makes the hide run before other pending
                // main-thread messages.
                uiHandler.postAtFrontOfQueue(ViewHideRunnable(parent, action, 7))
            }
            else -> {
                val drawerLayout = container as DrawerLayout
                val navigationView = payload as NavigationView
                // Passing false closes the drawer at once, without animation, before the scrim
                // color is set.
                drawerLayout.closeDrawer(navigationView, false)
                drawerLayout.setScrimColor(-1728053248)
            }
        }
    }
}
