package com.garlador.sdk.internal._02_features._01_General._01_Presentation._02_Internal_Views

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.quatenex.ContainerStyle
import core.ContentWebViewClient
import app.quatenex.SOLViewModelDialogView
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Base WebView used internally by the SDK to render HTML content with a background color
 * and rounded corners clipped on the canvas.
 */
abstract class SOLWebView : WebView {
    /** Whether the page has been loaded. */
    internal var loaded = false
    /** Client created with 5-second timeouts. */
    var client: OkHttpClient? = null
    /** Callback invoked when the web view content has been loaded. */
    internal lateinit var onWebViewContentLoaded: Function0<Any?>
    /** Callback invoked when the page finished loading successfully. */
    internal lateinit var onDidFinishLoadSuccess: Function0<Any?>
    /** Callback invoked when loading the page fails. */
    internal lateinit var onDidFinishLoadFailure: Function1<Any?, Any?>
    /** Clip path used to draw content with rounded corners. */
    private val clipPath = Path()
    /**
     * The radius starts at 0, so until bind runs the clip path is a plain rectangle.
     */
    private var cornerRadius = 0f

    constructor(context: Context) : super(context) {
        this.init()
    }
    abstract fun setupViews()
    abstract fun setupListeners()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.init()
    }

    /**
     * Configures this WebView with styles and listeners.
     * - `viewModel` decides whether a background is enabled and its color.
     * - `containerViewModel` determines the corner radius.
     *
     * WebView contents debugging is only enabled when the application is debuggable.
     *
     * @param viewModel DialogViewModel with flags like isBackgroundEnabled/backgroundColor
     * @param containerViewModel ContainerStyle with corner radius
     */
    internal fun bind(viewModel: SOLViewModelDialogView, containerViewModel: ContainerStyle) {
        val cornerRadius = containerViewModel.borderRadius
        // Enable WebView debugging for debuggable builds only
        val isDebug = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (isDebug) {
            // This switch is static and process-wide, so it affects every WebView in the app, not
            // just this one.
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // Set layout params to match parent, then configure visual properties
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A transparent background leaves the rounded drawable below as the only visible fill.
        this.setBackgroundColor(Color.TRANSPARENT)
        this.background = GradientDrawable().apply {
            setColor(if (viewModel.isBackgroundEnabled) viewModel.backgroundColor else Color.TRANSPARENT)
            // Inside apply the receiver is the GradientDrawable, so this sets the drawable's
            // radius, not the view's field.
            this.cornerRadius = cornerRadius
        }
        // Set content with rounded corners using Canvas clipping
        this.setCornerRadius(cornerRadius)
        this.settings.javaScriptEnabled = true
        this.setupViews()
        // This replaces the inside-overlay style that init set.
        this.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        this.setupListeners()
        // After bind the view stays hidden.
        this.visibility = View.INVISIBLE
        this.webChromeClient = WebChromeClient()
        this.webViewClient = ContentWebViewClient(this, 0)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.init()
    }
    private fun setCornerRadius(value: Float) {
        // The clip path is rebuilt here for the current size and again by onSizeChanged on later
        // size changes.
        this.cornerRadius = value
        this.clipPath.reset()
        this.clipPath.addRoundRect(0.0f, 0.0f, this.width.toFloat(), this.height.toFloat(), value, value, Path.Direction.CW)
        this.clipPath.close()
        this.invalidate()
    }
    fun init() {
        // This makes onDraw run, which is where the rounded clip is applied.
        this.setWillNotDraw(false)
        this.setVerticalScrollBarEnabled(false)
        this.setHorizontalScrollBarEnabled(false)
        this.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        this.setOverScrollMode(View.OVER_SCROLL_ALWAYS)
        this.setFocusable(true)
        this.setFocusableInTouchMode(true)
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(5, TimeUnit.SECONDS)
        clientBuilder.readTimeout(5, TimeUnit.SECONDS)
        this.client = clientBuilder.build()
    }
    public final override fun onDraw(canvas: Canvas) {
        // Restoring in finally keeps the clip from leaking into later drawing even if super.onDraw
        // throws.
        val w = canvas.save()
        canvas.clipPath(this.clipPath)
        try {
            super.onDraw(canvas)
        } finally {
            canvas.restoreToCount(w)
        }
    }
    public final override fun onSizeChanged(
        w: Int, h: Int, oldw: Int, oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.clipPath.reset()
        val pathWidth = this.width.toFloat()
        val pathHeight = this.height.toFloat()
        val radius = this.cornerRadius
        // For a 300x200 view with radius 16, the path is the full bounds with 16-pixel rounded
        // corners.
        this.clipPath.addRoundRect(0.0f, 0.0f, pathWidth, pathHeight, radius, radius, Path.Direction.CW)
        this.clipPath.close()
    }
    companion object {
        /**
         * Injects local file links into HTML following the provided format.
         *
         * The links are inserted before `</head>`; without it, right after the opening `<body>` tag;
         * without either, at the start of the HTML.
         *
         * @param html the HTML that needs injected assets
         * @param format the string used to render each injected element, where `%s` will be
         *               replaced by the asset path under `file:///android_asset/`
         * @param inject list of asset paths to inject
         * @return new HTML string with injected assets, or `html` when nothing was injected
         */
        fun injectAssets(html: String, format: String, inject: ArrayList<String>): String {
            var tags = ""
            val iterator: Iterator<String> = inject.iterator()
            while (iterator.hasNext()) {
                val asset = iterator.next()
                val assetPath = "file:///android_asset/$asset"
                tags =
                    StringBuilder(tags).append(String.format(format, *arrayOf(assetPath))).toString()
            }
            // An empty inject list, or a format that renders to nothing, returns the input
            // unchanged.
            if (tags.length == 0) {
                return html
            }
            // The match is case-sensitive and uses the first occurrence, so "</HEAD>" is not
            // found.
            val headIndex = html.indexOf("</head>", 0, false)
            if (headIndex != -1) {
                val before = html.substring(0, headIndex)
                val after = html.substring(headIndex)
                return "$before\n$tags\n$after"
            }
            val bodyIndex = html.indexOf("<body", 0, false)
            if (bodyIndex != -1) {
                // If no ">" follows "<body", indexOf gives -1, the +1 makes it 0, and the assets
                // land at the very start.
                val insertIndex = html.indexOf(">", bodyIndex, false) + 1
                val before = html.substring(0, insertIndex)
                val after = html.substring(insertIndex)
                return "$before\n$tags\n$after"
            }
            return "\n$tags\n$html"
        }
    }
}
