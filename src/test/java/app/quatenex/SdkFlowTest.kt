/*
 * Robolectric flows through the bridge module as the JavaScript side would call it. Login fetches
 * the mission boards and a listed board shows. A shown board closes through the page and through
 * the app. The heartbeat follows the login's interval until logout, and a tapped OneSignal
 * notification becomes a CLICK event. Each test starts from a fresh core with one board on the
 * server, and awaits promises through call and server requests through until.
 */
package app.quatenex

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.frontendmobile.Backend
import com.frontendmobile.MainActivity
import com.frontendmobile.Sdk
import com.frontendmobile.Sdk.Settled
import com.frontendmobile.Sdk.map
import com.garlador.bridge.GarladorBridgeLibraryModule
import com.garlador.bridge.GarladorBridgeLibraryPackage
import com.garlador.sdk._public.GarladorQuateNexDelegate
import com.garlador.sdk._public.GarladorSDK
import com.garlador.sdk._public.events.metadata.IQuateNexResult
import com.onesignal.notifications.activities.NotificationOpenedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SDK's flows from a login through the bridge to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SdkFlowTest {
    /**
     * Bridge module under test, rebuilt in up() for every test.
     */
    private lateinit var module: GarladorBridgeLibraryModule
    private lateinit var core: SolSdkCore
    /**
     * Board ids of each successful fetch, one list per fetch.
     */
    private val fetched = mutableListOf<List<String>>()
    /**
     * Display and dismiss callbacks tagged with the board id, in arrival order.
     */
    private val heard = mutableListOf<String>()
    private val boards = object : GarladorQuateNexDelegate {
        override fun mobileSDKDidSuccessfullyFetch(missionBoards: List<IQuateNexResult>) {
            fetched += missionBoards.map { it.identifier }
        }
        override fun mobileSDKDidDisplay(quateNex: IQuateNexResult) { heard += "displayed ${quateNex.identifier}" }
        override fun mobileSDKDidDismiss(quateNex: IQuateNexResult) { heard += "dismissed ${quateNex.identifier}" }
    }
    /**
     * Read on each use, so it always follows Backend.server.
     */
    private val server get() = Backend.server

    @Before
    fun up() {
        // The core is restarted and the board added before MainActivity launches.
        core = Sdk.restart()
        server.addBoard("board-7", "Board seven")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        // The module is obtained through its package by name, as React Native would obtain it.
        module = GarladorBridgeLibraryPackage().getModule(GarladorBridgeLibraryModule.NAME, context) as GarladorBridgeLibraryModule
        GarladorSDK.quateNexDelegate = boards
    }

    private fun until(done: () -> Boolean) = Sdk.until(clock = true, done = done)

    /**
     * Runs a bridge call with a Settled promise, then waits until it is resolved or rejected. A
     * call that never settles fails the test here.
     */
    private fun call(block: (Promise) -> Unit): Settled =
        Settled().also { block(it); assertTrue(until { it.value != null || it.error != null }) }

    @Test
    fun loginFetchesTheBoardsAndAListedBoardShows() {
        // Counted first so only fetches made after this login are checked.
        val before = server.requests().count { it.path == "rest/v2/missions/sdk/boards/settings" }
        call { module.onLogin(map("brand" to "acme", "memberId" to "board-member", "popupToken" to "token-1"), it) }
        assertTrue(until { server.requests().count { it.path == "rest/v2/missions/sdk/boards/settings" } > before })
        val fetch = server.requests().last { it.path == "rest/v2/missions/sdk/boards/settings" }.body
        // The fetch carries the login's popupToken as "token".
        assertEquals("token-1", fetch["token"].asString)
        assertTrue(until { fetched.any { "board-7" in it } })
        // Each board page reads the user's details as it loads; reading them keeps the sign-in.
        repeat(2) { assertTrue(QuateNexWebController.getMissionUserData().loggedIn) }

        val shown = call { module.onShowQuateNex(map("identifier" to "board-7"), it) }
        assertEquals(null, shown.error)
        // The promise resolves with the shown board's details, including its identifier.
        assertEquals("board-7", (shown.value as Map<*, *>)["identifier"])
    }

    /** The board's web view as its page script reaches it: the named JS interface's postMessage. */
    private fun post(board: QuateNexOverlay, bridge: String, json: String) {
        // The bridge's type is not referenced here, so postMessage(String) is found and invoked by
        // reflection.
        val target = shadowOf(board.displayWebView).getJavascriptInterface(bridge)
        target.javaClass.getMethod("postMessage", String::class.java).invoke(target, json)
    }

    @Test
    fun aShownBoardClosesOnThePagesDismissAndOnHide() {
        call { module.onLogin(map("brand" to "acme", "memberId" to "board-member", "popupToken" to "token-1"), it) }
        assertTrue(until { fetched.any { "board-7" in it } })
        // The board slot lives in the overlay context's manager.
        val slots = (core.overlayContextLazy.value as OverlayContext).manager.slots
        // Re-read on each call, since the board's overlay is rebuilt each time it is shown.
        val board = { slots[OverlaySlot.MISSION_BOARD]?.overlay as? QuateNexOverlay }
        repeat(2) { round ->
            call { module.onShowQuateNex(map("identifier" to "board-7"), it) }
            assertTrue(until { board()?.displayWebView != null })
            // Robolectric's WebView takes no frame from layout; a device's would be as wide as its container.
            board()!!.displayWebView!!.right = 320
            // The page reports its size: the board shows.
            post(board()!!, "appInterfaceHandlerHeight", """{"type":"action_resize","height":300,"width":320}""")
            // Displayed and no longer animating, so the close below acts on a fully shown board.
            assertTrue(until { "displayed board-7" in heard && slots[OverlaySlot.MISSION_BOARD]?.isAnimating == false })
            // First the page's close button, then the app's hide.
            if (round == 0) post(board()!!, "appInterfaceHandlerMain", """{"type":"action_dismiss"}""") else module.onHideCurrentQuateNex()
            // Each round adds exactly one dismissal, so the count is 1 and then 2.
            assertTrue(until { heard.count { it == "dismissed board-7" } == round + 1 })
            // Dropped so the next round waits for a new display callback.
            heard.remove("displayed board-7")
        }
    }

    @Test
    fun heartbeatTicksAtTheLoginsIntervalUntilLogout() {
        // The interval is set before login, which is when it is read; the finally restores the
        // default, and the beat already set up keeps 150.
        server.heartbeatInterval = 150
        try {
            call { module.onLogin(map("brand" to "acme", "memberId" to "beat-member", "keyType" to "memberId", "keyValue" to "beat-member"), it) }
        } finally {
            server.heartbeatInterval = 60_000
        }
        // Heartbeats tagged with this test's member, reread on each call.
        val beats = { server.requests().filter { it.path == "rest/heartbeat" && "beat-member" in it.body.toString() } }
        // At least three beats show the ticking repeats, not just an initial send.
        assertTrue(until { beats().size >= 3 })
        assertEquals("acme", beats().first().body["brand"].asString)
        module.onLogout()
        // Logout is recorded as a "logout" transaction for this member.
        assertTrue(until { server.requests().any { it.path == "rest/integrations/transaction" && "logout" in it.body.toString() && "beat-member" in it.body.toString() } })
        val stopped = beats().size
        Thread.sleep(600)
        // Real time passes with the clock left alone; one beat in flight at logout may still land,
        // and no more.
        assertTrue(beats().size <= stopped + 1)
    }

    @Test
    fun aOneSignalNotificationOpenIsTrackedAsAClick() {
        // The ids sit under key "a" of a JSON string, which goes in as the "custom" field of the
        // onesignalData extra.
        val ids = """{"a":{"content_id":"os-c1","promotion_id":"os-p1","subscriberId":"os-s1","garladorMessageUUID":"os-m1"}}"""
        val tap = android.content.Intent(RuntimeEnvironment.getApplication(), NotificationOpenedActivity::class.java)
            .putExtra("onesignalData", org.json.JSONObject().put("custom", ids).toString())
        tap.action = null
        // OneSignal opens its own activity for a tapped notification; the SDK sees it being created.
        Robolectric.buildActivity(NotificationOpenedActivity::class.java, tap).create()
        assertTrue(until { server.requests().any { it.path == "rest/promotions/events" && "os-m1" in it.body.toString() } })
        val event = server.requests().last { it.path == "rest/promotions/events" && "os-m1" in it.body.toString() }.body
        // The notification ids map to the event fields: content_id to contentId, promotion_id to
        // promotionId, subscriberId to userId. The event is a CLICK with content type PUSH.
        assertEquals(listOf("CLICK", "os-c1", "os-p1", "os-s1", "PUSH"),
            listOf("operationCode", "contentId", "promotionId", "userId", "contentType").map { event[it].asString })
    }
}
