/*
 * A promotion-overlay WebView that adds no views of its own and installs a touch listener built
 * with 0. Both setup hooks are final, so subclasses cannot change them. Each of the three
 * constructors passes its arguments straight to SOLWebView.
 */
package com.garlador.sdk.internal._02_features._06_Promotion._02_Overlay.custom.ui

import listeners.ConsumeTouchListener
import android.content.Context
import android.util.AttributeSet
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._02_Internal_Views.SOLWebView

// Internal WebView host configured for promotion overlay interaction and touch handling.
open class SOLPromotionWebView : SOLWebView {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Final with an empty body, so neither this class nor any subclass sets up extra views here.
     */
    final override fun setupViews() {
    }

    final override fun setupListeners() {
        setOnTouchListener(ConsumeTouchListener(0))
    }
}
