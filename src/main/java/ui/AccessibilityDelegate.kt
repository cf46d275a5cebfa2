/*
 * Customises accessibility events, node info and actions for several kinds of views, with the
 * constructor's type picking the behaviour in each override. Type 5 treats the view as a
 * NestedScrollView and reports it as a ScrollView, exposing scroll position, scroll actions and
 * page-sized scrolling based on the scrollRange extension. Type 1 takes the class name from the
 * view's React accessibility role. Other types clear collection item info, turn off scrollability,
 * hide the node, or detach the parent of a node excluded from accessibility. Events and actions
 * for types without a case fall back to the default delegate.
 */
package ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ScrollView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import com.facebook.react.uimanager.I_2
import com.facebook.react.uimanager.ReactAccessibilityDelegate.AccessibilityRole
import reactres.ReactIds

class AccessibilityDelegate(@JvmField val type: Int) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityEvent(view: View, event: AccessibilityEvent) {
        when (type) {
            5 -> {
                super.onInitializeAccessibilityEvent(view, event)
                val scrollView = view as NestedScrollView
                event.setClassName(ScrollView::class.java.name)
                // Content no taller than the viewport gives a range of 0, so the event is not
                // scrollable.
                event.isScrollable = scrollView.scrollRange > 0
                event.scrollX = scrollView.scrollX
                event.scrollY = scrollView.scrollY
                event.setMaxScrollX(scrollView.scrollX)
                event.setMaxScrollY(scrollView.scrollRange)
            }

            1 -> {
                super.onInitializeAccessibilityEvent(view, event)
                // Only an AccessibilityRole tag changes the class name; any other or missing tag
                // keeps the default.
                val accessibilityRole = view.getTag(ReactIds.accessibility_role)
                if (accessibilityRole is AccessibilityRole) {
                    event.setClassName(I_2.l(accessibilityRole))
                }
            }

            else -> {
                super.onInitializeAccessibilityEvent(view, event)
            }
        }
    }

    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
        when (type) {
            5 -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                val scrollView = view as NestedScrollView
                info.setClassName(ScrollView::class.java.name)
                // A disabled view gets no scroll actions at all.
                if (scrollView.isEnabled) {
                    val scrollRange: Int = scrollView.scrollRange
                    if (scrollRange > 0) {
                        info.setScrollable(true)
                        // Backward and up are offered only when not at the top, and forward and
                        // down only before the end. For example, range 500 and scrollY 0 offers
                        // just forward and down.
                        if (scrollView.scrollY > 0) {
                            info.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD)
                            info.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP)
                        }
                        if (scrollView.scrollY < scrollRange) {
                            info.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD)
                            info.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN)
                        }
                    }
                }
            }

            4 -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.setCollectionItemInfo(null)
            }

            3 -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.setScrollable(false)
            }

            2 -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.setCollectionItemInfo(null)
            }

            1 -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                val accessibilityRole = I_2.e(view)
                if (accessibilityRole != null) {
                    info.setClassName(I_2.l(accessibilityRole))
                }
            }

            0 -> {
                // The raw node is taken before super fills it in, then hidden from users after the
                // default setup.
                val nodeInfo = info.unwrap()
                super.onInitializeAccessibilityNodeInfo(view, info)
                nodeInfo.setVisibleToUser(false)
            }

            else -> {
                val nodeInfo = info.unwrap()
                super.onInitializeAccessibilityNodeInfo(view, info)
                // A view marked NO or NO_HIDE_DESCENDANTS loses its parent link in the tree.
                if (!includeChildForAccessibility(view)) {
                    nodeInfo.setParent(null as View?)
                }
            }
        }
    }

    override fun performAccessibilityAction(view: View, action: Int, args: Bundle?): Boolean {
        when (type) {
            5 -> {
                var isScrolled = false
                // The default handling wins, and only actions it declines are handled here as page
                // scrolls.
                if (!super.performAccessibilityAction(view, action, args)) {
                    val scrollView = view as NestedScrollView
                    if (scrollView.isEnabled) {
                        var newHeight = scrollView.height
                        val rect = Rect()
                        // The clipped on-screen height is used as the page when the view has no
                        // transform; otherwise the full height is used.
                        if (scrollView.matrix.isIdentity && scrollView.getGlobalVisibleRect(rect)) {
                            newHeight = rect.height()
                        }
                        when (action) {
                            AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD, android.R.id.accessibilityActionScrollDown -> {
                                // For example, a page of 1000 with 20 top and 20 bottom padding
                                // gives 960. From scrollY 100 with range 500, the target is
                                // min(1060, 500) = 500, so it scrolls by 400.
                                val pageIncrement = newHeight - scrollView.paddingBottom - scrollView.paddingTop
                                val target = Math.min(scrollView.scrollY + pageIncrement, scrollView.scrollRange)
                                if (target != scrollView.scrollY) {
                                    // The x delta returns horizontal scroll to 0 while moving
                                    // vertically.
                                    scrollView.smoothScrollBy(0 - scrollView.scrollX, target - scrollView.scrollY)
                                    isScrolled = true
                                }
                            }
                            AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD, android.R.id.accessibilityActionScrollUp -> {
                                val pageDecrement = newHeight - scrollView.paddingBottom - scrollView.paddingTop
                                // The target is clamped at 0, so from scrollY 100 it becomes 0 and
                                // the view scrolls by -100.
                                val target = Math.max(scrollView.scrollY - pageDecrement, 0)
                                if (target != scrollView.scrollY) {
                                    scrollView.smoothScrollBy(0 - scrollView.scrollX, target - scrollView.scrollY)
                                    isScrolled = true
                                }
                            }
                        }
                    }
                } else {
                    isScrolled = true
                }
                // Returns false when the view is disabled, already at the edge, or the action is
                // not a scroll.
                return isScrolled
            }

            else -> return super.performAccessibilityAction(view, action, args)
        }
    }
}

// NestedScrollView.getScrollRange and DrawerLayout.includeChildForAccessibility are package-private in
// androidx, with no public twin; these give the same answers.
private val NestedScrollView.scrollRange: Int
    get() {
        // Only the first child is measured, and an empty view has nothing to scroll.
        if (childCount == 0) return 0
        val child = getChildAt(0)
        val lp = child.layoutParams as? ViewGroup.MarginLayoutParams
        // Layout params without margins count as zero margin. For example, a child 1500 tall in a
        // 1000-tall unpadded view gives a range of 500.
        val childSize = child.height + (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
        return Math.max(0, childSize - (height - paddingBottom - paddingTop))
    }

/**
 * AUTO and YES count as included; only NO and NO_HIDE_DESCENDANTS exclude the view.
 */
private fun includeChildForAccessibility(child: View): Boolean =
    child.importantForAccessibility != View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS &&
        child.importantForAccessibility != View.IMPORTANT_FOR_ACCESSIBILITY_NO
