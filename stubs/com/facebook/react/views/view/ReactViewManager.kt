// Stand-in for React Native's ReactViewManager; React Native is a stand-in as a whole (obfuscated a, its click
// forwarding, which passes the click to the view's own listener).
package com.facebook.react.views.view

import android.view.View
import views.ManagedView

class ReactViewManager {
    companion object {
        @JvmStatic
        fun a(view: ManagedView, clicked: View) {
            view.performClick()
        }
    }
}
