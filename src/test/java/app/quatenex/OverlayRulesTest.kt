/*
 * Robolectric tests of the overlay layer. They cover how a frame view pins its content by
 * position, how the dismiss icon sizes and hides, how network callbacks reach queued listeners,
 * how overlay slots stack and carry over to new activities, how popup width comes from the theme,
 * and how a second promotion waits behind one already showing. The SDK-level tests start from
 * Sdk.restart and a launched MainActivity. They poll with Sdk.until while advancing the clock, so
 * each assert runs after posted work has settled.
 */
package app.quatenex

import android.app.Activity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.TaskRunner
import app.core.WorkerLoader
import com.frontendmobile.Backend
import com.frontendmobile.MainActivity
import com.frontendmobile.Sdk
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage
import com.garlador.sdk.internal._02_features._06_Promotion._02_Overlay.custom.web.`PromotionWebBridge$ActionSourceType` as ActionSourceType
import com.google.gson.GsonBuilder
import com.garlador.sdk.internal._02_features._01_General._01_Presentation.SOLWebContentPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class OverlayRulesTest {
    /**
     * Builds a ContainerStyle of width 300 with the given position. Every other argument stays
     * fixed, so the two views checked below differ only in position.
     */
    private fun style(position: SOLWebContentPosition) =
        ContainerStyle(300, false, true, 0, false, 0f, 0, 0, position)

    @Test
    fun contentIsConstrainedToTheSidesItsPositionNames() {
        // These are the two values a side's constraint takes: PARENT_ID when the side is pinned to
        // the parent, UNSET when it is left free.
        val parent = ConstraintLayout.LayoutParams.PARENT_ID
        val unset = ConstraintLayout.LayoutParams.UNSET

        val top = QuateNexFrameView(RuntimeEnvironment.getApplication())
        top.bindViewModel(style(SOLWebContentPosition.TOP_CENTER))
        val topParams = top.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(300, topParams.width)
        // The list order is top, bottom, start, end. TOP_CENTER pins the top and both horizontal
        // sides, which centres the view across, and leaves the bottom free so the view stays at
        // the top.
        assertEquals(listOf(parent, unset, parent, parent),
            listOf(topParams.topToTop, topParams.bottomToBottom, topParams.startToStart, topParams.endToEnd))

        val bottomLeft = QuateNexFrameView(RuntimeEnvironment.getApplication())
        bottomLeft.bindViewModel(style(SOLWebContentPosition.BOTTOM_LEFT))
        val bottomParams = bottomLeft.layoutParams as ConstraintLayout.LayoutParams
        // BOTTOM_LEFT pins only the bottom and start sides; top and end stay UNSET.
        assertEquals(listOf(unset, parent, parent, unset),
            listOf(bottomParams.topToTop, bottomParams.bottomToBottom, bottomParams.startToStart, bottomParams.endToEnd))
    }

    @Test
    fun dismissButtonDrawsInsideItsOwnSquare() {
        // The icon view is built on a real set-up Activity rather than the application context.
        val button = DismissIconView(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        // With the first flag true and size 48, the bounds are the 48 by 48 square at the view's
        // own origin, and the view is visible.
        button.bind(DismissContainer(true, true, false, 48, 0, 0))
        val bounds = button.bounds!!
        assertEquals(listOf(0f, 0f, 48f, 48f), listOf(bounds.left, bounds.top, bounds.right, bounds.bottom))
        assertEquals(android.view.View.VISIBLE, button.visibility)

        // The same size with the first flag false turns the view GONE, so it takes no layout
        // space.
        button.bind(DismissContainer(false, true, false, 48, 0, 0))
        assertEquals(android.view.View.GONE, button.visibility)
    }

    @Test
    fun networkChangesReachTheQueuedSocketListeners() {
        val seen = mutableListOf<Boolean>()
        // Records each connection state handed to the listener, in call order.
        val listener = ConnectionChangeListener { seen += it }
        // EventQueue.queue is shared static state, so the finally block removes this listener
        // before any later test runs.
        EventQueue.queue.add(listener)
        try {
            val callback = NetworkStateListener()
            // onLost is expected to clear EventQueue.enabled and pass false to listeners;
            // onAvailable sets it back and passes true, giving [false, true].
            callback.onLost(ShadowNetwork.newInstance(1))
            assertFalse(EventQueue.enabled)
            callback.onAvailable(ShadowNetwork.newInstance(1))
            assertTrue(EventQueue.enabled)
            assertEquals(listOf(false, true), seen)
        } finally {
            EventQueue.queue.remove(listener)
        }
    }

    /**
     * The theme is spliced into the JSON unquoted, so the default "null" yields a JSON null theme;
     * the id lands in the "id" field. The message is parsed with PromotionMessageTypeAdapter
     * registered.
     */
    private fun promotion(id: String, theme: String = "null") =
        GsonBuilder().registerTypeAdapter(PromotionMessage::class.java, PromotionMessageTypeAdapter()).create()
            .fromJson("""{"id":"$id","html":"<!DOCTYPE html><p>hi</p>","theme":$theme,
                "webhookParams":{"content_id":"c1","subscriberId":"s1","promotion_id":"pr1"}}""", PromotionMessage::class.java)

    @Test
    fun slotsStackByZOrderWhicheverOpensFirst() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The core gets its context before any presenter uses it as host or presenter.
        val core = SolSdkCore().also { it.context = app }
        // attachHost makes the activity the place where this manager's slot containers are added.
        val manager = OverlayManager(app).also { OverlayManager.attachHost(it, activity) }
        // The promotion popup is shown first, before the board.
        PromotionDisplayPresenter(PromotionSessionState(manager).also { it.host = core })
            .show(activity, promotion("p1"), PromotionCallback(core, 1))
        // The mission board is shown second. Its identity is board id "b1" titled "Board".
        TransitionPresenter(OverlayContext(manager).also { it.presenter = core })
            .show(activity, QuateNexMessage(ConfigHolder(QuateNexIdentity("b1", "Board")))) {}
        // Reads the tags of the host's children in child order, so index 0 is drawn lowest. It
        // uses the first slot's container parent, the host all slots share.
        fun stack() = (manager.slots.values.first().slotContainer!!.parent as ViewGroup)
            .let { host -> (0 until host.childCount).map { host.getChildAt(it).tag } }

        // The board (zOrder 20) goes under the promotion (30) that came first; a new activity gets the same stack.
        assertEquals(listOf("sol_slot_mission_board", "sol_slot_promotion_popup"), stack())
        // Attaching a fresh activity must rebuild the same order, not the order the slots were
        // re-added in.
        OverlayManager.attachHost(manager, Robolectric.buildActivity(Activity::class.java).setup().get())
        assertEquals(listOf("sol_slot_mission_board", "sol_slot_promotion_popup"), stack())
    }

    @Test
    fun aReattachedSlotPresentsOnlyInTheNewActivityAndClosesOnceMidAnimation() {
        val app = RuntimeEnvironment.getApplication()
        fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = OverlayManager(app).also { OverlayManager.attachHost(it, activity()) }
        TransitionPresenter(OverlayContext(manager).also { it.presenter = SolSdkCore().also { core -> core.context = app } })
            .show(activity(), QuateNexMessage(ConfigHolder(QuateNexIdentity("b1", "Board")))) {}
        // single() fails unless exactly one slot, the board's, exists.
        val (slot, state) = manager.slots.entries.single()
        // This second activity is the one the captured content belongs to; the third attach below
        // moves the slot away from it.
        OverlayManager.attachHost(manager, activity())
        val finishedContent = (state.slotContainer!!.getChildAt(0) as TouchFrameLayout).getComponents()!!.contentView
        OverlayManager.attachHost(manager, activity())

        // The page is ready: the present animation runs in the current activity, the finished one's view is left as it was.
        state.overlay.dismissAction!!.invoke()
        // isAnimating is true while the present animation runs in the current activity.
        assertTrue(state.isAnimating)
        // An alpha still at 1 shows the animation never touched the previous activity's content
        // view.
        assertEquals(1f, finishedContent.alpha)

        // A close while that animation runs still closes the slot and runs its callback; a second
        // close during the dismissal runs nothing more.
        var closed = 0
        // Two closes back to back, each with its own callback counting into closed.
        manager.closeSlot(slot) { closed++ }
        manager.closeSlot(slot) { closed++ }
        // Sdk.until polls while advancing the clock and returns whether the condition came true.
        assertTrue(Sdk.until(clock = true) { closed > 0 })
        // Runs the clock on with a condition that never holds, so any late second callback would
        // fire before the count is read.
        Sdk.until(1000, clock = true) { false }
        assertEquals(1, closed)
        // Closing removes the slot's entry from manager.slots.
        assertFalse(slot in manager.slots)
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun aTabletTakesTheMobileThemeSizedToItsWindow() {
        // The qualifiers give an 800dp-wide window at mdpi, so 800 px across.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Builds a PromotionOwner for a message whose mobile theme varies by fixed flag and size,
        // then reads the width it computes.
        fun width(fixed: Boolean, size: Int) = PromotionOwner(WorkerLoader(activity, 6, promotion("t1",
            """{"deviceToPopupTheme":{"mobile":{"isFixedSize":$fixed,"size":$size},"tablet":{"isFixedSize":true,"size":100}}}""")))
            .containerStyle.containerWidth

        // The popup reads the mobile theme on any device (the tablet entry goes unread), sized to the
        // window: a percent of its width, a fixed size capped at it.
        assertEquals(400, width(false, 50))
        // Worked: a percent size of 50 over 800 gives 400; a fixed size of 1000 is capped at the
        // 800 window width.
        assertEquals(800, width(true, 1000))
    }

    /**
     * A complete mobile theme (backdrop, background, exit button, border, 90 percent size), so the
     * popup has everything it reads to build and show.
     */
    private val mobileTheme = """{"deviceToPopupTheme":{"mobile":{"backdrop":{"enabled":true,"value":60},
        "background":{"enabled":true,"color":"#ffffff","shadow":{"enabled":false}},
        "exitButton":{"enabled":true,"inside":true,"color":"#000000","border":false,"size":24},
        "border":{"color":"#cccccc","radius":8,"width":1},"isFixedSize":false,"size":90}}}"""

    @Test
    fun aMessageWaitsWhileAPromotionShowsAndFollowsItsDismissal() {
        // Sdk.restart gives a fresh core, and launching MainActivity gives the overlays a host
        // activity.
        val core = Sdk.restart()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val handler = core.dispatcherLazy.value as PromotionMessageHandler
        val slots = (core.overlayManagerLazy.value as PromotionSessionState).manager.slots
        // The message held by the popup slot's PromotionOwner, or null when no popup slot or owner
        // exists.
        fun shown() = (slots[PromotionPopupConstants.PROMOTION_POPUP]?.overlay as? PromotionOwner)
            ?.config?.leftoverBuffer as PromotionMessage?
        fun delivered(id: String) = Backend.server.requests()
            .count { it.path == "rest/promotions/events" && "DELIVERED" in it.body.toString() && id in it.body.toString() }

        // The first message goes in through the handler, the same path a server message takes.
        handler.onPromotionMessage(promotion("queued-first", mobileTheme))
        assertTrue(Sdk.until(clock = true) { shown()?.identifier == "queued-first" })
        // Runs a TaskRunner against the popup overlay, after which the core is expected to report
        // promotionShowing.
        TaskRunner(5, slots[PromotionPopupConstants.PROMOTION_POPUP]!!.overlay).invoke()
        assertTrue(Sdk.until(clock = true) { core.promotionShowing })

        // A second message while the first shows is held, neither delivered nor shown, until the first is dismissed.
        handler.onPromotionMessage(promotion("queued-second", mobileTheme))
        // Lets the clock run, so a second message wrongly shown or delivered would show up in the
        // checks below.
        Sdk.until(1000, clock = true) { false }
        assertEquals("queued-first", shown()?.identifier)
        assertEquals(0, delivered("queued-second"))
        // synchronizedTasks lists both messages in arrival order; the shown one stays listed until
        // it is dismissed.
        assertEquals(listOf("queued-first", "queued-second"), core.synchronizedTasks.map { it.identifier })

        (slots[PromotionPopupConstants.PROMOTION_POPUP]!!.overlay as PromotionOwner).overlayState!!
            .dismissPromotion(shown()!!, ActionSourceType.JAVA_SCRIPT)
        // After the JavaScript-sourced dismissal, the held message both shows and is delivered
        // exactly once.
        assertTrue(Sdk.until(clock = true) { shown()?.identifier == "queued-second" && delivered("queued-second") == 1 })
    }
}
