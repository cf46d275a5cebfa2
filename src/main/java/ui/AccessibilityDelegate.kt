package ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ScrollView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import com.facebook.react.uimanager.I_2
import com.facebook.react.uimanager.ReactAccessibilityDelegate.AccessibilityRole
import nodeinfo.NodeAction
import nodeinfo.NodeInfoWrapper
import reactres.ReactIds

/**
 * type chooses one behaviour per view kind, so a single delegate class serves several widgets.
 */
class AccessibilityDelegate(@JvmField val type: Int) : AccessibilityDelegateCompat() {
    override fun c(view: View, event: AccessibilityEvent) {
        when (type) {
            5 -> {
                super.c(view, event)
                val scrollView = view as NestedScrollView
                // Reporting the platform ScrollView class lets accessibility services treat a
                // NestedScrollView like a standard scroll view.
                event.setClassName(ScrollView::class.java.name)
                event.isScrollable = scrollView.scrollRange > 0
                event.scrollX = scrollView.scrollX
                event.scrollY = scrollView.scrollY
                // Max X equals current X, so no horizontal range beyond the current position is
                // reported.
                event.setMaxScrollX(scrollView.scrollX)
                event.setMaxScrollY(scrollView.scrollRange)
            }

            1 -> {
                super.c(view, event)
                val accessibilityRole = view.getTag(ReactIds.accessibility_role)
                // When the tag is absent or not an AccessibilityRole, the class name set by super
                // is kept.
                if (accessibilityRole is AccessibilityRole) {
                    event.setClassName(I_2.l(accessibilityRole))
                }
            }

            else -> {
                super.c(view, event)
            }
        }
    }

    override fun onInitializeAccessibilityNodeInfo(view: View, info: NodeInfoWrapper) {
        when (type) {
            5 -> {
                this.a.onInitializeAccessibilityNodeInfo(view, info.nodeInfo)
                val scrollView = view as NestedScrollView
                info.setClassName(ScrollView::class.java.name)
                // Disabled views and views with range 0 get no scroll actions. For example,
                // scrollY 0 with range 500 offers only forward and down.
                if (scrollView.isEnabled) {
                    val scrollRange: Int = scrollView.scrollRange
                    if (scrollRange > 0) {
                        info.setScrollable(true)
                        if (scrollView.scrollY > 0) {
                            info.addAction(NodeAction.SCROLL_BACKWARD)
                            info.addAction(NodeAction.SCROLL_UP)
                        }
                        if (scrollView.scrollY < scrollRange) {
                            info.addAction(NodeAction.SCROLL_FORWARD)
                            info.addAction(NodeAction.SCROLL_DOWN)
                        }
                    }
                }
            }

            4 -> {
                this.a.onInitializeAccessibilityNodeInfo(view, info.nodeInfo)
                // Clearing collection item info stops the node from being announced as a list or
                // grid position.
                info.setCollectionItemInfo(null)
            }

            3 -> {
                this.a.onInitializeAccessibilityNodeInfo(view, info.nodeInfo)
                info.setScrollable(false)
            }

            2 -> {
                this.a.onInitializeAccessibilityNodeInfo(view, info.nodeInfo)
                info.setCollectionItemInfo(null)
            }

            1 -> {
                this.a.onInitializeAccessibilityNodeInfo(view, info.nodeInfo)
                val accessibilityRole = I_2.e(view)
                if (accessibilityRole != null) {
                    info.setClassName(I_2.l(accessibilityRole))
                }
            }

            0 -> {
                val nodeInfo = info.nodeInfo
                this.a.onInitializeAccessibilityNodeInfo(view, nodeInfo)
                // The node is still built but hidden from accessibility services.
                nodeInfo.setVisibleToUser(false)
            }

            else -> {
                val nodeInfo = info.nodeInfo
                this.a.onInitializeAccessibilityNodeInfo(view, nodeInfo)
                if (!DrawerLayout.j(view)) {
                    // The cast selects the View overload of setParent.
                    nodeInfo.setParent(null as View?)
                }
            }
        }
    }

    override fun performAccessibilityAction(view: View, action: Int, args: Bundle?): Boolean {
        when (type) {
            5 -> {
                var isScrolled = false
                // If default handling consumed the action, it counts as handled and no page scroll
                // is added.
                if (!super.performAccessibilityAction(view, action, args)) {
                    val scrollView = view as NestedScrollView
                    if (scrollView.isEnabled) {
                        var newHeight = scrollView.height
                        val rect = Rect()
                        // The visible rect is used only when the view is untransformed; otherwise
                        // the full height applies.
                        if (scrollView.matrix.isIdentity && scrollView.getGlobalVisibleRect(rect)) {
                            newHeight = rect.height()
                        }
                        when (action) {
                            // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD.
                            4096, android.R.id.accessibilityActionScrollDown -> {
                                // A page is the visible height minus vertical padding. Height 1000
                                // with 20 px top and bottom gives 960; from scrollY 100 with range
                                // 500, the target is clamped to 500.
                                val pageIncrement = newHeight - scrollView.paddingBottom - scrollView.paddingTop
                                val target = Math.min(scrollView.scrollY + pageIncrement, scrollView.scrollRange)
                                // At an edge the target equals scrollY, nothing moves, and the
                                // action reports false.
                                if (target != scrollView.scrollY) {
                                    // Arguments are offsets from the current position: x back to
                                    // 0, y to the target.
                                    scrollView.z(0 - scrollView.scrollX, target - scrollView.scrollY, true)
                                    isScrolled = true
                                }
                            }
                            8192, android.R.id.accessibilityActionScrollUp -> {
                                val pageDecrement = newHeight - scrollView.paddingBottom - scrollView.paddingTop
                                val target = Math.max(scrollView.scrollY - pageDecrement, 0)
                                if (target != scrollView.scrollY) {
                                    scrollView.z(0 - scrollView.scrollX, target - scrollView.scrollY, true)
                                    isScrolled = true
                                }
                            }
                        }
                    }
                } else {
                    isScrolled = true
                }
                return isScrolled
            }

            else -> return super.performAccessibilityAction(view, action, args)
        }
    }
}
