// Stand-in for React Native's PerfMonitorOverlayView; React Native is a stand-in as a whole (obfuscated b, its
// close-button handler, which hides the overlay).
package com.facebook.react.devsupport.perfmonitor

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class PerfMonitorOverlayView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun b(overlay: PerfMonitorOverlayView, clicked: View) {
            overlay.visibility = View.GONE
        }
    }
}
