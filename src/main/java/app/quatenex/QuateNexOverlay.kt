/*
 * Builds a match-parent overlay that shows a mission-board HTML message in a web view. The init
 * block reads the holder's message theme, falls back to fixed defaults for every missing field,
 * and stores four configs: backdrop, container style, dismiss button, and HTML with background.
 * createView reads those configs. It builds the web view, registers four JavaScript bridges from a
 * new QuateNexWebController, injects CSS and script tags into the HTML and loads it, then nests
 * the web view under content, dismiss and dimming views inside a transparent root. isLoaded
 * mirrors the web view's flag, and onDestroyView releases the web view on the main thread.
 */
package app.quatenex

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.animation.EventBuilder
import app.camera.IndexedFunction
import app.core.TaggedHolder
import app.zenladex.MultiHostAdapter
import app.tasks.TaskDispatcher
import com.garlador.sdk.internal._02_features._01_General._03_Overlay.web.GarladorWebController
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._02_Internal_Views.SOLWebView
import com.garlador.sdk.internal._02_features._07_QuateNex._03_Overlay.custom.ui.SOLQuateNexWebView

/**
 * Mission board overlay that renders its content in a WebView placed inside a dimming
 * container, together with a dismiss button, using the styling from the message theme.
 *
 * @param host The holder providing the activity and the mission board message
 */
class QuateNexOverlay(@JvmField val host: TaggedHolder) : OverlayBase(){
	/**
	 * Reset to null in onDestroyView before the web view release is scheduled.
	 */
	@JvmField var overlayHost: MultiHostAdapter? = null

	/** The WebView responsible for rendering the mission board content */
	var displayWebView: SOLQuateNexWebView? = null
	/**
	 * These three views are assigned only in createView; reading them earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var dimmingContainer: PromotionOverlayLayout
	lateinit var dismissContainer: DismissIconView
	lateinit var contentContainer: QuateNexFrameView

	/**
	 * These four configs are set once in init and only read by createView, so a view built again
	 * gets identical styling.
	 */
	val container_config: DimmingContainer
	val webViewConfig: ContainerStyle

	/**
	 * Replaced on each createView call; its bridge objects are the ones registered with the
	 * current web view.
	 */
	lateinit var webController: QuateNexWebController

	val sheetConfig: DismissContainer
	val styleConfig: SOLViewModelDialogView

	/**
	 * Creates the view for the mission board overlay.
	 *
	 * Initializes and configures all necessary components including the WebView,
	 * container layouts, dismiss icon, and backdrop. Sets up all JavaScript
	 * interfaces and event listeners.
	 *
	 * @param activity The current activity used to create views
	 * @return The root view containing all overlay components
	 */
	override fun createView(activity: Activity): View {
		// Created first because the bridges and the load callbacks below need it, or need this
		// overlay.
		webController = QuateNexWebController(this)
		displayWebView = SOLQuateNexWebView(activity)
		displayWebView!!.id = View.generateViewId()
		displayWebView!!.bind(styleConfig, webViewConfig)

		// Each object becomes a global in the page's JavaScript under the given name.
		displayWebView!!.addJavascriptInterface(webController.jsBridgeLogger, "appInterfaceHandlerLogging")
		displayWebView!!.addJavascriptInterface(webController.heightBridge, "appInterfaceHandlerHeight")
		displayWebView!!.addJavascriptInterface(webController.socketBridge, "appInterfaceHandlerSocket")
		displayWebView!!.addJavascriptInterface(webController.mainBridge, "appInterfaceHandlerMain")
		// The callbacks are assigned before loadDataWithBaseURL so they are already in place when
		// the page finishes loading.
		displayWebView!!.onWebViewContentLoaded = QuateNexLoadCallback(0, this)
		displayWebView!!.onDidFinishLoadSuccess = QuateNexLoadCallback(1, this)
		displayWebView!!.onDidFinishLoadFailure = IndexedFunction(this, 12)

		val cssFiles = ArrayList<String>()
		cssFiles.add("css/common/CommonStyle.css")
		// Each path is formatted into the tag template, CSS first and then the scripts in the
		// listed order.
		var htmlContent = SOLWebView.injectAssets(
			styleConfig.htmlContent,
			"<link rel=\"stylesheet\" type=\"text/css\" href=\"%s\">\n",
			cssFiles
		)
		val jsFiles = ArrayList<String>()
		jsFiles.add("js/common/JSNexus.js")
		jsFiles.add("js/common/JSLogging.js")
		jsFiles.add("js/quateNex/QuateNex_ControlEvents.js")
		jsFiles.add("js/quateNex/QuateNex_QuateNexHandler.js")
		jsFiles.add("js/quateNex/QuateNex_Monitor_height.js")
		jsFiles.add("js/quateNex/QuateNex_ProxyWebSocket.js")
		jsFiles.add("js/quateNex/QuateNex_Main.js")
		htmlContent = SOLWebView.injectAssets(
			htmlContent,
			"<script type=\"text/javascript\" src=\"%s\"></script>\n",
			jsFiles
		)
		// Loads the assembled HTML as a string with no base URL; this starts the load that
		// triggers the callbacks set above.
		displayWebView!!.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)


		contentContainer = QuateNexFrameView(activity)
		contentContainer.id = View.generateViewId()
		contentContainer.bindViewModel(webViewConfig)
		contentContainer.addView(displayWebView!!)

		dismissContainer = DismissIconView(activity)
		dismissContainer.id = View.generateViewId()
		dismissContainer.bind(sheetConfig)
		dismissContainer.setOnClickListener(QuateNexClickListener(0, this))


		dimmingContainer = PromotionOverlayLayout(activity)
		dimmingContainer.id = View.generateViewId()
		dimmingContainer.applyBackdrop(container_config)
		// With the flag off, the backdrop gets no click listener, so taps outside the content do
		// nothing.
		if (container_config.shouldCloseByOutsideClick) {
			dimmingContainer.setOnClickListener(QuateNexClickListener(1, this))
		}
		// Content is added before the dismiss view, so by default the dismiss view draws above it.
		dimmingContainer.addView(contentContainer)
		dimmingContainer.addView(dismissContainer)

		val elementArranger = EventBuilder(
			dimmingContainer,
			contentContainer,
			dismissContainer
		)
		// The inset adds 15 to the border width in pixels; for example, a 2-unit border at density
		// 2.0 gives 4 px, so placeDismissInside(19).
		if (sheetConfig.isInsideDialog) {
			elementArranger.placeDismissInside(webViewConfig.borderWidth+15)
		} else {
			elementArranger.placeDismissOutside()
		}


		val itemView = QuateNexOverlayView(activity)
		itemView.layoutParams = FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		)
		// The item view keeps direct references to each part of the hierarchy alongside the
		// backdrop it contains.
		itemView.backdropViewRef = dimmingContainer
		itemView.contentViewRef = contentContainer
		itemView.dismissViewRef = dismissContainer
		itemView.webViewRef = displayWebView!!

		itemView.addView(dimmingContainer)

		val result: TouchFrameLayout = TouchFrameLayout(activity)
		result.layoutParams = FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		)
		// The root draws nothing itself and takes no clicks or focus; only its children handle
		// input.
		result.setBackgroundColor(Color.TRANSPARENT)
		result.setWillNotDraw(true)
		result.isClickable = false
		result.isFocusable = false
		result.isFocusableInTouchMode = false

		result.addView(itemView)
		return result
	}

	override fun isLoaded(): Boolean {
			// Copied to a local so the null check and the read of loaded use the same instance.
			val webView = displayWebView
			// False until createView has built the web view.
			return webView != null && webView.loaded
		}
	/**
	 * Called when the overlay is attached to the host.
	 */
	override fun onAttached() {
		SolLogger.logDebug(TAG, "Overlay attached")
	}

	/**
	 * Called when the overlay is detached from the host.
	 */
	override fun onDetached() {
		SolLogger.logDebug(TAG, "Overlay detached")
	}

	/**
	 * Called when the associated activity changes.
	 *
	 * @param activity The new activity instance
	 */
	override fun onActivityChanged(activity: Activity) {
		SolLogger.logDebug(TAG, "Activity changed to: ${activity.localClassName}")
	}

	/**
	 * Called when the view is destroyed. Clears the listeners and, if a web view exists,
	 * runs the release task on the main thread.
	 */
	override fun onDestroyView() {
		overlayHost = null

		SolLogger.logDebug(TAG, "Overlay onDestroyView")

		if (displayWebView != null) {
			val releaseTask = TaskDispatcher(20, this)
			// On the main thread the release runs at once and the early return prevents posting it
			// a second time; from other threads it is posted to the main looper.
			if (Looper.myLooper() == Looper.getMainLooper()) {
				releaseTask.run()
				return
			}
			Handler(Looper.getMainLooper()).post(releaseTask)
		}
	}

	companion object {
		private const val TAG = "SOLQuateNexOverlay"
	}

	/**
	 * Initializes the overlay configuration from the message and theme data.
	 */
	init {
		// Throws ClassCastException if the holder's message is not a QuateNexMessage.
		val message = host.secondary as QuateNexMessage

		val theme = message.theme
		val themeStyle = theme.deviceToMissionTheme?.mobile
		val backdropData = themeStyle?.backdrop
		// With no backdrop data the value defaults to 75 and the backdrop is enabled.
		container_config = DimmingContainer(
			backdropData?.value ?: 75,
			true,
			backdropData?.enabled ?: true
		)

		val borderViewData = themeStyle?.border
		val borderWidth = borderViewData?.width ?: 0
		// The border counts as enabled only when its width is positive; a color that is missing,
		// empty or lacks "#" becomes "#FFFFFF".
		val borderConfig = if (borderViewData != null) {
			Border(
				isEnabled = borderWidth > 0,
				colorCode = borderViewData.color?.takeIf { it.isNotEmpty() && it.contains("#") } ?: "#FFFFFF",
				radius = (borderViewData.radius ?: 0).toFloat(),
				width = borderWidth
			)
		} else {
			Border(
				isEnabled = false,
				colorCode = "#FFFFFF",
				radius = 0f,
				width = 0
			)
		}

		val dialogConfig: DialogSize
		// Without theme data the size is 400 in percentage mode; isFixedSize true switches to
		// pixel mode, where the percentage flag is false.
		val sizeWidth = if (themeStyle != null) {
			val isPixel = themeStyle.isFixedSize ?: false
			val isPercentage = !isPixel
			dialogConfig = DialogSize(themeStyle.size ?: 400, isPixel, isPercentage)
			themeStyle.size ?: 400
		} else {
			dialogConfig = DialogSize(400, false, true)
			400
		}

		// In pixel mode the size is scaled first, for example 364 / 182 × 100 = 200, giving
		// computeScreenWidthPercent(200); percentage mode passes the size unchanged.
		val containerWidthPct = if (dialogConfig.sizeInPixels) {
			val dpWidth = (sizeWidth.toFloat() / 182 * 100).toInt()
			host.computeScreenWidthPercent(dpWidth)
		} else if (dialogConfig.sizeInPercent) {
			host.computeScreenWidthPercent(sizeWidth)
		} else {
			0
		}

		// parseColor throws on malformed strings, so any failure falls back to transparent.
		val borderColorInt = try {
			Color.parseColor(borderConfig.colorCode)
		} catch (e: Exception) {
			Color.TRANSPARENT
		}
		// Converts the border width to pixels, for example 2 × 3.0 density = 6.0; this throws
		// ClassCastException if the holder's primary is not an Activity.
		val borderWidthPx = borderConfig.width * (host.primary as Activity).resources.displayMetrics.density
		// A shadow needs both an enabled border and an explicitly enabled background shadow; a
		// null at any level means no shadow.
		val showShadow = borderConfig.isEnabled && themeStyle?.background?.shadow?.enabled == true

		val bgData = themeStyle?.background
		val bgEnabled = bgData?.enabled == true
		val btnConfig =
			ContainerStyle(containerWidthPct, showShadow, !bgEnabled, run {
				val rawColor = bgData?.color ?: ""
				val validColor = if (rawColor.isEmpty() || !(rawColor.contains("#"))) "#00000000" else rawColor
				try {
					Color.parseColor(validColor)
				} catch (e: Exception) {
					Color.TRANSPARENT
				}
			} ,borderConfig.isEnabled, (borderConfig.radius * 2.5).toFloat(), borderColorInt, borderWidthPx.toInt(), message.position
			)
		webViewConfig = btnConfig

		val exitBtnData = themeStyle?.exitButton
		// Comparing with true treats a missing exit-button flag as false.
		val btnVisible = exitBtnData?.enabled == true
		val btnInsideWebview = exitBtnData?.inside == true
		var btnWithBorder = exitBtnData?.border == true
		val btnColor = exitBtnData?.color ?: ""
		val safeColor = if (btnColor.isNullOrEmpty() || !btnColor.contains("#")) "#FFFFFF" else btnColor

		val dismissColor: Int = try {
			Color.parseColor(safeColor)
		} catch (e: Exception) {
			Color.TRANSPARENT
		}

		val dismissIconSize = exitBtnData?.size ?: 0
		val dismissBgColor: Int = dismissColor
		// The icon size follows the same scaling as pixel widths, for example 91 / 182 × 100 = 50;
		// a missing size gives computeScreenWidthPercent(0).
		val closeBtnSizeValue =
			host.computeScreenWidthPercent((dismissIconSize.toFloat() / 182 * 100).toInt())
		val closeButtonConfig: DismissContainer = DismissContainer(btnVisible,btnInsideWebview,btnWithBorder,closeBtnSizeValue,dismissColor,dismissBgColor)
		sheetConfig = closeButtonConfig

		// A message without HTML loads an empty string.
		val html = message.webHtml ?: ""
		val htmlString = html

		val themeConfig: SOLViewModelDialogView
		val backgroundData = themeStyle?.background
		themeConfig = if (backgroundData != null) {
			val rawBgColor = backgroundData.color ?: ""
			val bgColorStr = if (rawBgColor.isNullOrEmpty() || !rawBgColor.contains("#")) "#00000000" else rawBgColor
			val bgColor: Int = try {
				Color.parseColor(bgColorStr)
			} catch (e: Exception) {
				Color.TRANSPARENT
			}
			// A null enabled flag counts as transparent; only enabled true makes the background
			// opaque.
			val isTransparent: Boolean = backgroundData.enabled?.let { !(it) } ?: true
			val themeConfig = SOLViewModelDialogView(htmlString, isTransparent, bgColor)
			themeConfig
		} else {
			// Without background data the dialog is transparent and uses a fully transparent
			// color.
			val themeConfig = SOLViewModelDialogView(htmlString, true, Color.parseColor("#00000000"))
			themeConfig
		}
		styleConfig = themeConfig
	}
}
