/*
 * A Robolectric walk of one promotion: the handler receives it, the server gets a DELIVERED event,
 * and the page's resize report through the height bridge marks it loaded and displayed with an
 * OPEN event. The page's dismiss message then closes it with a CLOSE event. A delegate records
 * each callback, so the test checks both the order of the app-facing calls and the events counted
 * on Backend.server.
 */
package app.quatenex

import com.frontendmobile.Backend
import com.frontendmobile.MainActivity
import com.frontendmobile.Sdk
import com.garlador.sdk._public.GarladorPromotionDelegate
import com.garlador.sdk._public.GarladorSDK
import com.garlador.sdk._public.events.metadata.IPromotionContent
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage
import com.garlador.sdk.internal._02_features._06_Promotion._02_Overlay.custom.web.`PromotionWebController$JSBridgeHeight` as JSBridgeHeight
import com.garlador.sdk.internal._02_features._06_Promotion._02_Overlay.custom.web.`PromotionWebController$JSBridgeMain` as JSBridgeMain
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A promotion from its message to the screen and away again, as the page's JS bridge drives it. */
@RunWith(RobolectricTestRunner::class)
class PromotionFlowTest {
    /**
     * Delegate callbacks in the order they arrive, checked whole at the end.
     */
    private val heard = mutableListOf<String>()
    private val delegate = object : GarladorPromotionDelegate {
        // Answers true, so the SDK goes ahead with opening, and records that it was asked.
        override fun mobileSDKShouldOpenMessage(message: IPromotionContent): Boolean = true.also { heard += "open?" }
        override fun mobileSDKDidDisplayPromotion() { heard += "displayed" }
        override fun mobileSDKDidDismissPromotion() { heard += "dismissed" }
    }

    /**
     * Polls with the clock advancing until done holds; the result tells whether it ever did.
     */
    private fun until(done: () -> Boolean) = Sdk.until(clock = true, done = done)

    /**
     * Counts requests to the events endpoint whose body holds both the event kind and this test's
     * message id.
     */
    private fun events(kind: String) =
        Backend.server.requests().count { it.path == "rest/promotions/events" && kind in it.body.toString() && "promo-flow" in it.body.toString() }

    @Test
    fun promotionShowsAndTheDismissMessageClosesIt() {
        // Fresh SDK core; the MainActivity launch gives the popup a host activity.
        val core = Sdk.restart()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The delegate is set on the static SDK object before the message arrives, so the open
        // query is heard.
        GarladorSDK.promotionDelegate = delegate
        // A bottomCenter promotion that closes on a background click, with the full mobile theme
        // needed to build the popup.
        val message = GsonBuilder().registerTypeAdapter(PromotionMessage::class.java, PromotionMessageTypeAdapter()).create()
            .fromJson("""{"id":"promo-flow","html":"<!DOCTYPE html><p>hi</p>","position":"bottomCenter",
                "theme":{"closeOnBackgroundClick":true,"deviceToPopupTheme":{"mobile":{"backdrop":{"enabled":true,"value":60},
                  "background":{"enabled":true,"color":"#ffffff","shadow":{"enabled":false}},
                  "exitButton":{"enabled":true,"inside":true,"color":"#000000","border":false,"size":24},
                  "border":{"color":"#cccccc","radius":8,"width":1},"isFixedSize":false,"size":90}}},
                "webhookParams":{"content_id":"c1","subscriberId":"s1","promotion_id":"pr1"}}""", PromotionMessage::class.java)

        (core.dispatcherLazy.value as PromotionMessageHandler).onPromotionMessage(message)
        // The slot map the popup is placed in, read through the core's overlay manager.
        val slots = (core.overlayManagerLazy.value as PromotionSessionState).manager.slots
        // The message counts as delivered once a DELIVERED event for it has reached the server.
        assertTrue(until { events("DELIVERED") == 1 })
        // The owner exists but is not yet loaded, since the page has not reported its size.
        assertTrue(until { (slots[PromotionPopupConstants.PROMOTION_POPUP]?.overlay as? PromotionOwner)?.isLoaded() == false })
        // The popup's owner, whose web view carries both JS bridges.
        val owner = slots[PromotionPopupConstants.PROMOTION_POPUP]!!.overlay as PromotionOwner
        // The Robolectric shadow gives access to the JS interfaces registered on the web view.
        val web = shadowOf(owner.displayWebView)

        // The page reports its size (Robolectric lays out no width, so the test gives one): the content
        // counts as loaded and the promotion as displayed.
        owner.displayWebView.right = 320
        (web.getJavascriptInterface("appInterfaceHandlerHeight") as JSBridgeHeight)
            .postMessage("""{"type":"action_resize","height":240,"width":320}""")
        // Waits for the display callback, a single OPEN event and the end of the present
        // animation, so the dismiss below starts from a settled popup.
        assertTrue(until { "displayed" in heard && events("OPEN") == 1 && !slots[PromotionPopupConstants.PROMOTION_POPUP]!!.isAnimating })
        // The page's close button: the promotion goes, the close is tracked.
        (web.getJavascriptInterface("appInterfaceHandlerMain") as JSBridgeMain)
            .postMessage("""{"type":"action_dismiss"}""")
        // One CLOSE event is sent for the page's dismiss, alongside the delegate's dismissed
        // callback.
        assertTrue(until { "dismissed" in heard && events("CLOSE") == 1 })
        // Each callback fired once, in this order.
        assertEquals(listOf("open?", "displayed", "dismissed"), heard)
        // No task remains queued once the promotion is gone.
        assertTrue(core.synchronizedTasks.isEmpty())
    }
}
