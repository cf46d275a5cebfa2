/*
 * Forwards DrawerLayout callbacks to a React Native EventDispatcher. Each event is built from
 * I_2.j(drawerLayout) and the layout's view id. Opened and closed both become a DrawerStateEvent,
 * told apart by the codes 4 and 3, while state changes and slide progress get their own event
 * types.
 */
package app.drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.facebook.react.uimanager.I_2
import com.facebook.react.uimanager.events.EventDispatcher
import drawerevents.DrawerSlideEvent
import drawerevents.DrawerStateChangeEvent
import androidx.drawerlayout.widget.DrawerLayout.DrawerListener
import uievents.DrawerStateEvent

class DrawerEventBridge(
    drawerLayout: DrawerLayoutView,
    val eventDispatcher: EventDispatcher
) : DrawerListener {

    /**
     * The DrawerLayoutView passed to the constructor is kept under its DrawerLayout type.
     */
    val drawerLayout: DrawerLayout = drawerLayout

    override fun onDrawerOpened(view: View) {
        val event = DrawerStateEvent(
            I_2.j(drawerLayout),
            drawerLayout.id,
            4
        )
        eventDispatcher.a(event)
    }

    override fun onDrawerClosed(view: View) {
        val event = DrawerStateEvent(
            I_2.j(drawerLayout),
            drawerLayout.id,
            3
        )
        eventDispatcher.a(event)
    }

    override fun onDrawerStateChanged(newState: Int) {
        val event =
            DrawerStateChangeEvent(
                I_2.j(drawerLayout),
                drawerLayout.id,
                newState
            )
        eventDispatcher.a(event)
    }

    override fun onDrawerSlide(view: View, progress: Float) {
        // The slide event takes the progress first, ahead of the two values the other events lead
        // with.
        val event =
            DrawerSlideEvent(
                progress,
                I_2.j(drawerLayout),
                drawerLayout.id
            )
        eventDispatcher.a(event)
    }
}
