/*
 * Acts as a no-argument callback whose behaviour depends on which constructor built it: the owner
 * constructor sets kind 0 and the managers constructor sets kind 1. invoke branches on kind and
 * casts target back to the type that constructor stored.
 */
package app.quatenex

import android.view.View
import android.view.ViewGroup
import com.facebook.react.uimanager.ViewManager

// kind 0 resizes the owner's web content, kind 1 notifies the view managers that a surface stopped
class ContentResizeAction : Function0<Any?> {
  val kind: Int
  val surfaceId: Int
  val target: Any

  constructor(surfaceId: Int, owner: QuateNexOverlay) {
    this.kind = 0
    this.surfaceId = surfaceId
    this.target = owner
  }

  override fun invoke(): Any {
    when (kind) {
      0 -> {
        val owner = target as QuateNexOverlay
        // A non-positive surfaceId only asks the page script to measure its height. A positive one
        // reveals the web view and stretches the container, but only after the web view has been
        // laid out with a nonzero width.
        if (surfaceId <= 0) {
          owner.displayWebView!!.loadUrl("javascript:calculateHeight();")
        } else if (owner.displayWebView!!.width > 0) {
          owner.displayWebView!!.visibility = View.VISIBLE
          val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
          owner.contentContainer.layoutParams = layoutParams
          owner.contentContainer.requestLayout()
          owner.displayWebView!!.onWebViewContentLoaded.invoke()
        }
      }
      else -> (target as ArrayList<ViewManager<*, *>>).forEach {
        it.onSurfaceStopped(surfaceId)
      }
    }
    return Unit
  }

  constructor(surfaceId: Int, managers: ArrayList<ViewManager<*, *>>) {
    this.kind = 1
    this.target = managers
    this.surfaceId = surfaceId
  }
}
