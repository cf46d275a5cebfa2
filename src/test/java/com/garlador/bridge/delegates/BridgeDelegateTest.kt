/*
 * Checks how BridgeDelegate asks JS whether to open a promotion. It emits shouldOpenPromotion with
 * the message id and the webhook params as JSON text. It then waits on the calling thread for an
 * answer saved through PreferencesUtilities, and opens when no answer comes.
 */
package com.garlador.bridge.delegates

import com.facebook.react.bridge.ReactContext
import com.garlador.bridge.utility.PreferencesUtilities
import com.garlador.sdk._public.GarladorPromotionDelegate
import com.garlador.sdk._public.events.metadata.IPromotionContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class BridgeDelegateTest {
    private val message = object : IPromotionContent {
        override val messageId = "m1"
        override val webhookParams = mapOf("content_id" to "c1")
        override val rawWebhookPayload = mapOf<String, Any>()
        override val messageHTML = "<p>hi</p>"
    }

    /**
     * Returns the decision passed to the callback, or null if none was given before the call
     * returned.
     */
    private fun askToOpen(context: ReactContext): Boolean? {
        var decision: Boolean? = null
        BridgeDelegate(context).mobileSDKShouldOpenMessageWithCallback(message,
            object : GarladorPromotionDelegate.OpenCallback {
                override fun onDecision(hasUserGaveApproval: Boolean) { decision = hasUserGaveApproval }
            })
        return decision
    }

    @Test
    fun theJsAnswerIsAwaitedAndNoAnswerOpens() {
        val context = ReactContext(RuntimeEnvironment.getApplication())
        // A JS thread answers "false" once it sees the event, while the main thread waits.
        val js = thread {
            while (context.emitted.none { it.first == "shouldOpenPromotion" }) Thread.sleep(5)
            PreferencesUtilities.saveShouldOpenPopup(context, false)
        }
        // The ask blocks on the test's own thread, so the answer has to come from another thread.
        assertEquals(false, askToOpen(context))
        js.join()
        // single requires that the first ask emitted exactly one event.
        val sent = context.emitted.single().second as Map<*, *>
        assertEquals("m1", sent["messageId"])
        assertEquals("{\"content_id\":\"c1\"}", sent["webhookParams"])

        // The earlier answer is cleared before asking; with no answer before the timeout it opens.
        assertEquals(true, askToOpen(context))
    }
}
