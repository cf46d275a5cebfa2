/*
 * WebView subclass whose setup fits page content to the view width and adds no listeners; both
 * setup hooks are final, so subclasses cannot change them.
 */
package com.garlador.sdk.internal._02_features._07_QuateNex._03_Overlay.custom.ui

import android.content.Context
import android.util.AttributeSet

import com.garlador.sdk.internal._02_features._01_General._01_Presentation._02_Internal_Views.SOLWebView

open class SOLQuateNexWebView : SOLWebView {
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int,
    ) : super(context, attrs, defStyle)

    final override fun setupViews() {
        settings.apply {
            // Overview mode zooms out so the content fits the view width, and the wide viewport
            // honours the page's viewport meta tag.
            loadWithOverviewMode = true
            useWideViewPort = true
        }
    }

    final override fun setupListeners() {}
}
