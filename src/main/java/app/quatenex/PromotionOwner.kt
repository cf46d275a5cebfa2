/*
 * Builds the promotion overlay: the constructor reads the message theme once into backdrop,
 * container, dismiss-button and dialog styles. createView turns those styles into a view tree
 * around a web view that loads the message HTML with injected stylesheets and scripts. The web
 * view sits in a content frame, which shares a dimming layout with a dismiss icon, and two
 * full-screen frames wrap that layout. Load callbacks, click listeners and three JavaScript
 * bridges all point back at this owner. onDestroyView drops the view and activity so the next
 * attach rebuilds, and hands a dispatcher task to the main thread.
 */
package app.quatenex

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.overlay.OverlayState
import app.animation.EventBuilder
import app.camera.IndexedFunction
import app.camera.LazyProvider
import app.camera.TaskRunner
import app.core.WorkerLoader
import app.tasks.TaskDispatcher
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._02_Internal_Views.SOLWebView
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage
import com.garlador.sdk.internal._02_features._06_Promotion._02_Overlay.custom.ui.SOLPromotionWebView

/* Overlay content for promotions */
class PromotionOwner(
    @JvmField val config: WorkerLoader
) : OverlayBase() {
    @JvmField var overlayState: OverlayState? = null
    /**
     * These five are set only by createView, and reading one before the first createView throws
     * UninitializedPropertyAccessException, which is why isLoaded checks displayWebView first.
     */
    lateinit var displayWebView: SOLPromotionWebView
    lateinit var contentContainer: QuateNexFrameView
    lateinit var dismissContainer: DismissIconView
    lateinit var dimmingContainer: PromotionOverlayLayout
    lateinit var webController: PromotionJsBridge
    val backdropStyle: DimmingContainer
    val containerStyle: ContainerStyle
    val dismissStyle: DismissContainer
    val dialogViewModel: SOLViewModelDialogView

    /**
     * All styles are computed once from the message theme, and createView only reads them, so a
     * view rebuilt for a new activity reuses them. config.globalDecoder must be an Activity and
     * config.leftoverBuffer a PromotionMessage, or these casts throw.
     */
    init {
        val context: Context = config.globalDecoder as Activity
        val message = config.leftoverBuffer as PromotionMessage
        val theme = message.theme

        // True unless a theme is present and sets the flag to false.
        val closeOnBackgroundClick = theme?.closeOnBackgroundClick ?: true

        // Mobile popup theme and its parts
        val popupTheme = theme?.deviceToPopupTheme?.mobile
        val borderTheme = popupTheme?.border
        val backdrop = popupTheme?.backdrop
        val exitButton = popupTheme?.exitButton
        val background = popupTheme?.background

        // The defaults are 75 with outside-click dismissal on. A backdrop with a null enabled
        // still dismisses on outside click, and a null value falls back to 75.
        this.backdropStyle = run {
            var backdropValue = 75
            var dismissOnOutsideClick = true
            if (backdrop != null) {
                dismissOnOutsideClick = backdrop.enabled ?: true
                backdropValue = backdrop.value ?: 75
            }
            DimmingContainer(backdropValue, closeOnBackgroundClick, dismissOnOutsideClick)
        }

        // A border is marked enabled only when its width is above zero, so a theme with a color
        // and a radius but width 0 still gives a disabled border.
        val borderStyle = run {
            var borderColor = "#FFFFFF"
            val borderWidth: Int
            val borderRadius: Float
            val hasBorder: Boolean
            if (borderTheme != null) {
                borderWidth = borderTheme.width ?: 0
                borderColor = borderTheme.color ?: ""

                // Any color not starting with # becomes white, so "red", an empty string or a null
                // color all give #FFFFFF. A string with # that still fails to parse is caught when
                // the container style is built.
                if (borderColor.isEmpty() || !borderColor.startsWith("#")) {
                    borderColor = "#FFFFFF"
                }
                val radius = borderTheme.radius ?: 0
                borderRadius = radius.toFloat()
                hasBorder = borderWidth > 0
            } else {
                borderWidth = 0
                borderRadius = 0.0f
                hasBorder = false
            }
            Border(hasBorder, borderColor, borderRadius, borderWidth)
        }

        // Without a popup theme the size is 400 with the second flag false and the third true.
        // With a theme, isFixedSize decides which of the two flags is set.
        this.containerStyle = run {
            val pixels = popupTheme?.let {
                val isFixedSize = it.isFixedSize ?: false
                DialogSize2(it.size ?: 400, isFixedSize, !isFixedSize)
            } ?: DialogSize2(400, false, true)

            val scale = context.resources.displayMetrics.density
            // Pixel mode scales dp by density and caps the result at the window width: 400 at
            // density 2.5 gives 1000, which stays under a 1080 window. Percent mode uses integer
            // math, so 80 of 1080 gives 864. If neither flag is set, the width is 0.
            val finalWidth = if (pixels.isSizeInPixels) {
                minOf((pixels.size * scale).toInt(), config.getWindowWidth())
            } else if (pixels.isSizeInPercent) {
                (config.getWindowWidth() * pixels.size) / 100
            } else {
                0
            }

            // The border width is scaled by density and later truncated by toInt, so 2 at density
            // 2.75 gives 5.5 and then 5.
            val finalBorderWidth = borderStyle.width * scale
            // parseColor throws on a malformed string. The fallback is fully transparent.
            val safeBorderColor = try {
                Color.parseColor(borderStyle.colorCode)
            } catch (e: Exception) {
                Color.TRANSPARENT
            }
            // The radius is multiplied by 2.5 without density scaling, so a theme radius of 8
            // becomes 20.0.
            val finalBorderRadius = borderStyle.radius * 2.5
            val isBorderEnabledFinal = borderStyle.isEnabled

            val shadowEnabled = if (isBorderEnabledFinal) {
                background?.shadow?.enabled ?: false
            } else { false }

            val bgIsTransparent = !(background?.enabled ?: false)

            var finalBgColor_String = background?.color ?: ""
            if (finalBgColor_String.isEmpty() || !finalBgColor_String.startsWith("#")) {
                finalBgColor_String = "#00000000"
            }
            val _finalBgColor = try {
                Color.parseColor(finalBgColor_String)
            } catch (e: Exception) { 0 }
            ContainerStyle(finalWidth, shadowEnabled, bgIsTransparent, _finalBgColor, isBorderEnabledFinal, finalBorderRadius.toFloat(), safeBorderColor, finalBorderWidth.toInt(), message.position)
        }

        this.dismissStyle = run {
            val enabled = exitButton?.enabled ?: false
            val inside = exitButton?.inside ?: false
            val border = exitButton?.border ?: false

            var safeIconTint = exitButton?.color ?: ""
            if (safeIconTint.isEmpty() || !safeIconTint.startsWith("#")) {
                safeIconTint = "#FFFFFF"
            }

            // An invalid tint is replaced by white as a string before parsing, and by 0 if parsing
            // still throws. The same int is passed both as the tint and as the color filter.
            val iconTint = try {
                Color.parseColor(safeIconTint)
            } catch (e: Exception) { 0 }
            val iconColorFilter = iconTint
            val buttonSize = exitButton?.size ?: 0
            val scale = context.resources.displayMetrics.density
            // At least 25dp, at most the screen width
            val finalSize = minOf((maxOf(buttonSize, 25) * scale).toInt(), config.getWindowWidth())
            DismissContainer(enabled, inside, border, finalSize, iconTint, iconColorFilter)
        }

        // HTML content of the promotion
        val finalView_String = message.htmlContent ?: ""

        // canHidePromotion matches bgIsTransparent: it is true when the background is missing or
        // not enabled. The dialog color falls back to transparent the same way the container
        // background does.
        this.dialogViewModel = background?.let {
            var dialogColor_String = it.color ?: ""
            if (dialogColor_String.isEmpty() || !dialogColor_String.startsWith("#")) {
                dialogColor_String = "#00000000"
            }
            val dialogColorInt = try {
                Color.parseColor(dialogColor_String)
            } catch (e: Exception) { 0 }
            val canHidePromotion = !(it.enabled ?: false)
            SOLViewModelDialogView(finalView_String, canHidePromotion, dialogColorInt)
        } ?: run {
            val dialogColorInt = try {
                Color.parseColor("#00000000")
            } catch (e: Exception) { 0 }
            val canHidePromotion = true
            SOLViewModelDialogView(finalView_String, canHidePromotion, dialogColorInt)
        }
    }

    /**
     * False until createView has assigned the web view; after that it is whatever the web view
     * reports as loaded.
     */
    override fun isLoaded(): Boolean = ::displayWebView.isInitialized && displayWebView.loaded

    override fun onAttached() {
        SolLogger.logDebug("GarladorPromotionOverlay", "Overlay attached")
    }

    override fun onActivityChanged(activity: Activity) {
        SolLogger.logDebug("GarladorPromotionOverlay", "Activity changed to: ${activity.localClassName}")
    }

    override fun createView(activity: Activity): View {
        webController = PromotionJsBridge(this@PromotionOwner)
        val newView = SOLPromotionWebView(activity).apply {
            id = View.generateViewId()
            bind(dialogViewModel, containerStyle)

            // These objects are exposed to the page's JavaScript under three names. They are added
            // before the load below because a WebView injects interfaces on its next page load.
            addJavascriptInterface(webController.jsBridgeLogger, "appInterfaceHandlerLogging")
            addJavascriptInterface(webController.heightBridge, "appInterfaceHandlerHeight")
            addJavascriptInterface(webController.mainBridge, "appInterfaceHandlerMain")

            // The load callbacks are set before loading starts, so the first load events reach
            // this owner. Each wrapper gets the owner and its own number.
            onWebViewContentLoaded = TaskRunner(5, this@PromotionOwner)
            onDidFinishLoadSuccess = LazyProvider(9, this@PromotionOwner)
            onDidFinishLoadFailure = IndexedFunction(this@PromotionOwner, 14)

            // The HTML is built in two passes: stylesheets go in through a link-tag template, then
            // scripts through a script-tag template applied to the first pass's output.
            val list = ArrayList<String>()
            list.add("css/common/CommonStyle.css")
            list.add("css/promotion/PromotionStyle.css")
            val finalHTML = SOLWebView.injectAssets(
                dialogViewModel.htmlContent,
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"%s\">\n",
                list
            )

            val list2 = ArrayList<String>()
            list2.add("js/common/JSNexus.js")
            list2.add("js/common/JSLogging.js")
            list2.add("js/promotion/Promotion_Helpers.js")
            list2.add("js/promotion/Promotion_Communication.js")
            list2.add("js/promotion/Promotion_Monitor_height.js")
            list2.add("js/promotion/Promotion_Monitor_tags.js")
            val finalHTML2 = SOLWebView.injectAssets(
                finalHTML,
                "<script type=\"text/javascript\" src=\"%s\"></script>\n",
                list2
            )

            // With a null base URL the page's base is about:blank.
            loadDataWithBaseURL(null, finalHTML2, "text/html", "utf-8", null)

            displayWebView = this
        }

        this.contentContainer = QuateNexFrameView(activity).apply {
            id = View.generateViewId()
            bindViewModel(containerStyle)
            addView(newView)
        }

        this.dismissContainer = DismissIconView(activity).apply {
            id = View.generateViewId()
            bind(dismissStyle)
            // The dismiss icon's listener uses click code 0 and the backdrop's uses 1, both
            // pointing to this owner.
            setOnClickListener(ActionButtonClickListener(this@PromotionOwner, 0))
        }

        val newRoot = PromotionOverlayLayout(activity).apply {
            id = View.generateViewId()
            applyBackdrop(backdropStyle)
            // Without outside-click dismissal the backdrop gets no click listener at all.
            if (backdropStyle.shouldCloseByOutsideClick) {
                setOnClickListener(ActionButtonClickListener(this@PromotionOwner, 1))
            }
            addView(contentContainer)
            addView(dismissContainer)
        }
        this.dimmingContainer = newRoot

        val eventBuilder = EventBuilder(newRoot, contentContainer, dismissContainer)
        // For inside placement, a scaled border of 5 gives an offset of 20.
        if (dismissStyle.isInsideDialog) {
            // Dismiss button sits inside the dialog, offset past the border
            eventBuilder.placeDismissInside(containerStyle.borderWidth + 15)
        } else {
            eventBuilder.placeDismissOutside()
        }

        val finalPromotionOverlayView = PromotionOverlayView2(activity).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            backdropViewRef = dimmingContainer
            contentViewRef = contentContainer
            dismissViewRef = dismissContainer
            webViewRef = displayWebView
            addView(dimmingContainer)
        }

        // The returned frame fills its parent, is transparent, skips its own drawing and is set
        // neither clickable nor focusable. attach stores this frame as the overlay's view.
        return TouchFrameLayout(activity).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.TRANSPARENT)
            setWillNotDraw(true)
            isClickable = false
            isFocusable = false
            isFocusableInTouchMode = false
            addView(finalPromotionOverlayView)
        }
    }

    override fun onDestroyView() {
        // Clearing view and attachedActivity makes the next attach call createView again, which
        // rebuilds from the same init styles.
        this.view = null
        this.attachedActivity = null
        SolLogger.logDebug("GarladorPromotionOverlay", "Overlay onDestroyView")
        // Runs on the main thread
        if (::displayWebView.isInitialized) {
            // Skipped when createView never ran. Off the main thread the task is posted and runs
            // later; on the main thread it runs before this method returns.
            val taskDispatcher = TaskDispatcher(22, this@PromotionOwner)
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post(taskDispatcher)
            } else {
                taskDispatcher.run()
            }
        }
    }

    /**
     * Applies the page's reported content size through [WebViewHeightUpdater]: the content takes the
     * page's aspect at the view's width, is shown and counts as loaded. Without a page width the page
     * is asked to measure itself again.
     */
    fun resize(height: Int, width: Int) = WebViewHeightUpdater(width, this, height).invoke()

    override fun onDetached() {
        SolLogger.logDebug("GarladorPromotionOverlay", "Overlay detached")
    }
}
