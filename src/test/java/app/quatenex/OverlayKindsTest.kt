/*
 * Shows the board and promotion overlays through one OverlayManager attached to a Robolectric
 * activity. It then runs their load and dismiss steps and advances the main looper so the
 * animations finish. Slot visibility, the core's promotionShowing flag and the strings the
 * delegates append to heard show what each step did. The last test calls each overlay's
 * onDestroyView from a worker thread to check that WebView destruction waits for the main looper.
 */
package app.quatenex

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import app.camera.TaskRunner
import app.core.TaggedHolder
import app.core.WorkerLoader
import com.garlador.sdk._public.GarladorPromotionDelegate
import com.garlador.sdk._public.GarladorQuateNexDelegate
import com.garlador.sdk._public.events.metadata.IQuateNexResult
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage
import com.google.gson.GsonBuilder
import java.lang.ref.WeakReference
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The overlays as the SDK shows them: the hosts (TaggedHolder/WorkerLoader kind 6), the present
 * animator (TypedWrapper kind 9), the dismiss animators (TaggedDelegate kind 7, MultiHostAdapter),
 * the board host's close action, the WebView teardown (TaskDispatcher kinds 20 and 22) and the
 * delegate callbacks (DispatchCallback kinds 12 and 15).
 */
@RunWith(RobolectricTestRunner::class)
class OverlayKindsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val heard = mutableListOf<String>()
    // The core holds its delegates weakly; the test holds them.
    private val boardDelegate = object : GarladorQuateNexDelegate {
        override fun mobileSDKDidDisplay(quateNex: IQuateNexResult) { heard += "display ${quateNex.identifier}" }
        override fun mobileSDKDidDismiss(quateNex: IQuateNexResult) { heard += "dismiss ${quateNex.identifier}" }
    }
    private val promotionDelegate = object : GarladorPromotionDelegate {
        override fun mobileSDKDidDisplayPromotion() { heard += "display promotion" }
    }
    /**
     * The presenters below are given this core, and the delegate strings can only reach heard
     * through the references set here.
     */
    private val core = SolSdkCore().also {
        it.context = app
        it.quateNexDelegateRef = WeakReference(boardDelegate)
        it.promotionDelegateRef = WeakReference(promotionDelegate)
    }
    /**
     * Both presenters below share this manager, so each overlay's state is read back from
     * manager.slots.
     */
    private val manager = OverlayManager(app).also { OverlayManager.attachHost(it, activity) }
    private val message = QuateNexMessage(ConfigHolder(QuateNexIdentity("b1", "Board")))
    /**
     * The message is parsed through PromotionMessageTypeAdapter, so the test sees it as that
     * adapter builds it from id, html and animation.
     */
    private val promotion = GsonBuilder().registerTypeAdapter(PromotionMessage::class.java, PromotionMessageTypeAdapter()).create()
        .fromJson("""{"id":"p1","html":"<p>hi</p>","animation":{"duration":1,"effect":"fade","values":[0,1]}}""", PromotionMessage::class.java)

    /** Lets the overlay animations (a few seconds at most) run to their ends. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

    @Test
    fun boardPresentsOnLoadAndItsCloseButtonDismissesIt() {
        var displayed = false
        TransitionPresenter(OverlayContext(manager).also { it.presenter = core }).show(activity, message) { displayed = true }
        val state = manager.slots[QuateNexConstants.quateNex]!!
        val overlay = state.overlay as QuateNexOverlay
        assertSame(activity, overlay.host.primary)
        assertSame(message, overlay.host.secondary)
        // Right after show, the slot exists but stays invisible until the load callback runs.
        assertEquals(View.INVISIBLE, state.slotContainer!!.visibility)

        // Invoking the load callback starts presentation. Only after settle is the slot visible,
        // the show callback run and the display delegate told.
        QuateNexLoadCallback(0, overlay).invoke()
        settle()
        assertEquals(View.VISIBLE, state.slotContainer!!.visibility)
        assertTrue(displayed)
        assertEquals(listOf("display b1"), heard)

        // The close button is dismissContainer, and its click must hide the slot and tell the
        // delegate of the dismissal once.
        overlay.dismissContainer.performClick()
        settle()
        assertEquals(View.GONE, state.slotContainer!!.visibility)
        assertFalse(state.isVisible)
        assertEquals(listOf("display b1", "dismiss b1"), heard)
    }

    @Test
    fun promotionPresentsOnLoadAndTheDismissAnimatorHidesIt() {
        PromotionDisplayPresenter(PromotionSessionState(manager).also { it.host = core }).show(activity, promotion, PromotionCallback(core, 1))
        val state = manager.slots[PromotionPopupConstants.PROMOTION_POPUP]!!
        val owner = state.overlay as PromotionOwner
        assertSame(activity, owner.config.globalDecoder)
        assertSame(promotion, owner.config.leftoverBuffer)

        // Invoking TaskRunner over the owner is what presents the promotion here, as the load
        // callback does for the board.
        TaskRunner(5, owner).invoke()
        settle()
        assertEquals(View.VISIBLE, state.slotContainer!!.visibility)
        assertTrue(core.promotionShowing)
        assertEquals(listOf("display promotion"), heard)

        var closed = false
        // A new PromotionSessionState over the same manager is enough to dismiss, so the slot to
        // close is found through the manager, not through the state that showed it.
        PromotionSessionState(manager).show { closed = true }
        settle()
        assertTrue(closed)
        assertEquals(View.GONE, state.slotContainer!!.visibility)
    }

    @Test
    fun webViewTeardownRunsOnTheMainThread() {
        val board = QuateNexOverlay(TaggedHolder(activity, 6, message)).also { it.createView(activity) }
        // Both overlays build their WebViews directly, without going through a presenter.
        val promotionOwner = PromotionOwner(WorkerLoader(activity, 6, promotion)).also { it.createView(activity) }
        val views: List<WebView> = listOf(board.displayWebView!!, promotionOwner.displayWebView)

        // onDestroyView runs off the main thread here, and join makes sure it has returned before
        // the checks.
        val worker = Thread { board.onDestroyView(); promotionOwner.onDestroyView() }
        worker.start()
        worker.join()
        // Neither WebView is destroyed yet, so the teardown was posted to the main looper rather
        // than run on the calling thread.
        assertEquals(listOf(false, false), views.map { shadowOf(it).wasDestroyCalled() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true), views.map { shadowOf(it).wasDestroyCalled() })
    }
}
