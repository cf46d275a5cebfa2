/*
 * A two-argument function whose behaviour is chosen by kind: kind 0 fills an array with coroutine
 * context elements, and any other kind handles a toolbar menu item selection. The target and state
 * fields are read as different types per kind, so callers must pass the matching types or the
 * casts throw. For menu items, a checkable item updates the checked id through the listener. Any
 * other item dispatches a ScreenEvent through the host view's event dispatcher. Every call returns
 * Unit.
 */
package app.screen.menu

import android.view.MenuItem
import app.screen.events.ScreenEvent
import app.screen.toolbar.AccessibilityController
import app.screen.toolbar.SelectedMenuListener
import app.screen.toolbar.item.MenuItemHostView
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.I_2
import com.facebook.react.uimanager.events.EventDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ToolbarMenuHandler(val target: Any?, val kind: Int, val state: Any?) :
    Function2<Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any): Any {
        when (this.kind) {
            0 -> {
                // Stores each visited element into the target array at the running index
                (this.target as Array<CoroutineContext>)[(this.state as Ref.IntRef).element++] =
                    p2 as CoroutineContext.Element
            }

            else -> {
                // p1 is the string key passed both to the checked-id lookup and to the emitted
                // event.
                p1 as String
                p2 as MenuItem

                val listener = this.target as SelectedMenuListener
                val controller = this.state as AccessibilityController

                // Checkable items update the checked selection, others emit a tap event
                if (p2.isCheckable) {
                    val toolbar = controller.getToolbar()

                    val onToolbarMenuItemTapped = listener.resolveCheckedItemId(toolbar, p1, null)
                    // A null lookup result leaves the current checked item unchanged.
                    if (onToolbarMenuItemTapped != null) {
                        listener.setCheckedItemId(toolbar, onToolbarMenuItemTapped)
                    }
                } else {
                    val host = listener.menuItemHost
                    // Without a host view, the tap produces no event.
                    if (host != null) {
                        val eventEmitter = (host as MenuItemHostView).eventEmitter
                        (eventEmitter.eventDispatcher as EventDispatcher).a(
                            ScreenEvent(
                                p1,
                                I_2.i(eventEmitter.reactContext as ReactContext),
                                eventEmitter.viewTag,
                                5
                            )
                        )
                    }
                }

            }
        }
        return Unit
    }
}
