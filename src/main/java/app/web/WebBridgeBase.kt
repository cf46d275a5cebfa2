package app.web

import com.garlador.sdk.internal._02_features._01_General._03_Overlay.web.GarladorWebController

/**
 * The part the SDK's page bridges share: the logging interface that the page's log lines reach.
 *
 * @param kind Kept from the callers; both bridges pass 2.
 */
open class WebBridgeBase(val kind: Int) {
    val jsBridgeLogger = GarladorWebController.JSBridgeLogger()
}
