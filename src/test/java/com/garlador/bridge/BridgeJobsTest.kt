/*
 * Drives the bridge module end to end against the backend server. Each test restarts the SDK,
 * starts MainActivity and takes the module from its package over a fresh ReactApplicationContext.
 * Calls go through call, which hands a recording promise to a module method and pumps the main
 * looper until the promise settles. Results are checked through the server's recorded requests and
 * socket messages, the events emitted on the context, and the WebViews found under the activity's
 * window. Pushed promotions and boards are played by invoking the page's JavaScript interface and
 * reading the last script it evaluated.
 */
package com.garlador.bridge

import android.app.Activity
import android.os.Looper
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.frontendmobile.Backend
import com.frontendmobile.MainActivity
import com.frontendmobile.Sdk
import com.garlador.sdk._public.GarladorSDK
import com.garlador.sdk._public.events.SOLAnonymousSessionMetadata
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionUpdateMessage
import com.frontendmobile.Sdk.until
import com.frontendmobile.Sdk.Settled
import com.frontendmobile.Sdk.map
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SDK's jobs from the app's start through the bridge module to the stand-in backend and back. */
@RunWith(RobolectricTestRunner::class)
class BridgeJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Registered once for the class on the shared server; showBoard needs board-1 to be
            // listed, and unknownBoardRejects needs no-such-board to be absent.
            Backend.server.addBoard("board-1", "Main board")
        }

        /**
         * Both promotion tests push this same text; its html starts with a doctype, which
         * PromotionMessageTest shows is needed for renderable content.
         */
        const val PROMOTION = """{"id":"promo-1","html":"<!DOCTYPE html><p>hi</p>","position":"middleCenter",
            "theme":{"deviceToPopupTheme":{"mobile":{"backdrop":{"enabled":true,"value":60},
                "background":{"enabled":true,"color":"#ffffff","shadow":{"enabled":false}},
                "exitButton":{"enabled":true,"inside":true,"color":"#000000","border":false,"size":24},
                "border":{"color":"#cccccc","radius":8,"width":1},"isFixedSize":false,"size":90}}},
            "webhookParams":{"content_id":"c1","subscriberId":"s1","promotion_id":"p1"}}"""
    }

    private lateinit var activity: Activity
    private lateinit var context: ReactApplicationContext
    private lateinit var module: GarladorBridgeLibraryModule
    /**
     * A getter, so every use reads the one lazily built server, and the first read starts it.
     */
    private val server get() = Backend.server

    @Before
    fun up() {
        // The SDK comes up afresh through the manifest's provider, as Android creates it.
        Sdk.restart()
        // Started after the restart, so the new core from the provider exists before the activity
        // comes up.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The module gets a context of its own; the emitted list on this context is what the tests
        // read as JS events.
        context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        module = GarladorBridgeLibraryPackage().getModule(GarladorBridgeLibraryModule.NAME, context) as GarladorBridgeLibraryModule
    }


    /**
     * Every call must settle within millis, 5 s by default, or the assertion fails; the settled
     * promise is returned so its value or error can be read.
     */
    private fun call(millis: Long = 5000, block: (Promise) -> Unit): Settled =
        Settled().also { block(it); assertTrue(until(millis) { it.done }) }

    /**
     * A depth-first walk that collects this view and every descendant of the given type: the view
     * itself first, then each child's subtree in child order.
     */
    private fun <T : android.view.View> android.view.View.findAll(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)) else listOf()) +
            ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).findAll(type) } } ?: listOf())

    private fun webViews() = activity.window.decorView.findAll(android.webkit.WebView::class.java)

    /**
     * Filters the server's recorded requests by exact path, written as in rest/heartbeat.
     */
    private fun requests(path: String) = server.requests().filter { it.path == path }

    /**
     * The key value equals the member id, so socket messages containing that id identify this
     * login; each test uses its own member.
     */
    private fun login(member: String) = call {
        module.onLogin(map("brand" to "acme", "memberId" to member, "keyType" to "memberId", "keyValue" to member,
            "popupToken" to "token"), it)
    }

    @Test
    fun loginGivesTheHashedIdThenAHeartbeat() {
        // JS leaves the amount empty when there is none.
        val result = call {
            module.onLogin(map("brand" to "acme", "memberId" to "member-1", "keyType" to "memberId", "keyValue" to "member-1",
                "popupToken" to "token", "txAmount" to ""), it)
        }.value as Map<*, *>
        // Only checks that the hashed id is present and nonzero; how it is hashed is not pinned.
        assertTrue((result["hashedSubscriberId"] as Number).toLong() != 0L)
        // The heartbeat is not part of the login promise and comes later, so it is awaited.
        assertTrue(until { requests("rest/heartbeat").isNotEmpty() })
    }

    @Test
    fun emitPageEnterAndPageLeaveReachTheServer() {
        login("member-2")
        // Counting first separates this test's transactions from any already recorded by the login
        // or by earlier tests.
        val before = requests("rest/integrations/transaction").size
        call { module.onEmitEvent("purchase", 12.5, "{\"sku\":\"a1\"}", it) }
        call { module.onPageEnter("Home", "{}", it) }
        call { module.onPageLeave("Home", "", it) }
        val sent = requests("rest/integrations/transaction").drop(before).map { it.body }
        // One event and two page calls must give exactly three new transaction requests.
        assertEquals(3, sent.size)
        // The first request is the purchase event, so only the last two must name page and Home.
        assertTrue(sent.drop(1).all { "page" in it.toString() && "Home" in it.toString() })
    }

    @Test
    fun missingFieldRejects() {
        // Settled stores the code when rejected with one, so this compares the rejection code for
        // the empty map.
        assertEquals("SET_NETWORK_LOGS_ERROR", call { module.setIsActiveNetworkLogs(map(), it) }.error)
    }

    @Test
    fun anonymousSession() {
        var result: Result<*>? = null
        // Goes through GarladorSDK directly rather than through the bridge; polling with until
        // covers a callback that comes after the call returns.
        GarladorSDK.startAnonymousSession(SOLAnonymousSessionMetadata("acme", null, "token", mapOf())) { result = it }
        assertTrue(until { result != null })
        // The start-session request body must carry the token given in the metadata.
        assertTrue(requests("rest/integrations/anonymous/startSession").any { "\"token\":\"token\"" in it.body.toString() })
    }

    @Test
    fun logoutSendsTheLogoutEvent() {
        login("member-3")
        // onLogout takes no promise, so the test waits until the server sees a transaction naming
        // logout.
        module.onLogout()
        assertTrue(until { requests("rest/integrations/transaction").any { "logout" in it.body.toString() } })
    }

    @Test
    fun pushDeliveredAndOpenedGiveAnalytics() {
        login("member-5")
        val ids = arrayOf("contentId" to "c1", "promotionId" to "p1", "subscriberId" to "s1")
        // The RECEIVE broadcast carrying the notification flag and the three ids is the delivery;
        // the ACTION_MAIN intent carrying analytics data is the open.
        val delivered = android.content.Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.notification.e", "1")
        ids.forEach { delivered.putExtra(it.first, it.second) }
        RuntimeEnvironment.getApplication().sendBroadcast(delivered)
        val opened = android.content.Intent(android.content.Intent.ACTION_MAIN).putExtra("gcm.n.analytics_data", "{}")
        ids.forEach { opened.putExtra(it.first, it.second) }
        GarladorSDK.onNewIntent(opened)
        // The test expects at least one promotions event for each of the two intents.
        assertTrue(until { requests("rest/promotions/events").size >= 2 })
    }

    @Test
    fun logListenerGetsTheSocketLog() {
        // The listener is registered before login so that log lines from the socket during login
        // are emitted.
        module.registerGarladorLogListener()
        login("member-6")
        assertTrue(until { context.emitted.any { it.first == "onGarladorLogMessageReceived" } })
    }

    @Test
    fun rejectedLogin() {
        // The backend refuses a login that names no member; the SDK asks once more after 15 s.
        val error = call(20_000) { module.onLogin(map("brand" to "acme"), it) }.error
        // The expected text pins the wrapping exactly: the bridge's login failed prefix, then a
        // RuntimeException around the SDK's LoginFailedException, whose message is empty here.
        assertEquals("login failed java.lang.RuntimeException: com.garlador.sdk._public.exception.LoginFailedException: ", error)
    }

    @Test
    fun pushedPromotionIsOfferedDisplayedTriggeredAndDismissed() {
        login("member-7")
        // The push waits until the socket has carried this member's message, so the server has a
        // connection to push to.
        assertTrue(until { server.socketMessages().any { "member-7" in it } })
        server.push(PROMOTION)
        // shouldOpenPromotion is the question put to JS, and nothing answers it in this test.
        assertTrue(until { context.emitted.any { it.first == "shouldOpenPromotion" } })
        // With no answer from JS the promotion opens; the test plays its page, which reports its size, then a tap.
        assertTrue(until { webViews().isNotEmpty() })
        webViews().single().right = 300 // Robolectric lays out no width
        val page = shadowOf(webViews().single())
        // The page posts to appInterfaceHandlerMain; its postMessage is called by reflection
        // because the object's type is not known here.
        val main = page.getJavascriptInterface("appInterfaceHandlerMain")
        val post = main.javaClass.getMethod("postMessage", String::class.java)
        post.invoke(main, """{"type":"action_resize","height":200,"width":300}""")
        assertTrue(until { context.emitted.any { it.first == "didDisplayPromotion" } })
        post.invoke(main, """{"type":"action_trigger","message":{"type":"tags_button","payload":"p"}}""")
        assertTrue(until { context.emitted.any { it.first == "didTriggerPromotionAction" } })
        // A close while the 3 s present animation runs is dropped, so the dismiss waits for its end.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        // This runs only after the 3 s idle above, so the present animation has ended.
        module.onDismissGarladorPromotion()
        assertTrue(until { context.emitted.any { it.first == "didDismissPromotion" } })
        // Each promotion event must come once and in this order; filtering on Promotion leaves out
        // other events, such as log messages.
        assertEquals(listOf("shouldOpenPromotion", "didDisplayPromotion", "didTriggerPromotionAction", "didDismissPromotion"),
            context.emitted.map { it.first }.filter { "Promotion" in it })
    }

    @Test
    fun jsDeclinesAPushedPromotion() {
        login("member-12")
        assertTrue(until { server.socketMessages().any { "member-12" in it } })
        // The JS side answers "no" from its own thread while the SDK waits for the answer on the main thread.
        val js = kotlin.concurrent.thread {
            // Busy-waits until the question is emitted, so the answer is saved after the delegate
            // clears any earlier one, as BridgeDelegateTest shows.
            while (context.emitted.none { it.first == "shouldOpenPromotion" }) Thread.sleep(5)
            module.saveShouldOpenPromotion(false)
        }
        server.push(PROMOTION)
        assertTrue(until { context.emitted.any { it.first == "shouldOpenPromotion" } })
        // join makes sure the answer has been saved, and the idle then runs whatever the SDK
        // posted to the main looper.
        js.join()
        shadowOf(Looper.getMainLooper()).idle()
        // A declined promotion opens no WebView.
        assertTrue(webViews().isEmpty())
    }

    /** Logs in and shows board-1 (listed by the backend and the app's config) once the fetched list is in. */
    private fun showBoard(member: String) {
        login(member)
        // The show request is sent only once the core's fetched boardTasks list is non-empty.
        assertTrue(until { (app.quatenex.SolSdkCore.instance!!.boardTasks as List<*>).isNotEmpty() })
        // The promise resolves with a map whose identifier echoes the board that was shown.
        assertEquals("board-1", (call { module.onShowQuateNex(map("identifier" to "board-1"), it) }.value as Map<*, *>)["identifier"])
        assertTrue(until { webViews().isNotEmpty() })
    }

    @Test
    fun missionBoardShowsAndHides() {
        showBoard("member-8")
        // Hiding takes no promise, so the result is read from the window's views.
        module.onHideCurrentQuateNex()
        // The board leaves after its 3 s dismiss animation.
        assertTrue(until(10_000) { webViews().isEmpty() })
    }

    @Test
    fun unknownBoardRejects() {
        login("member-9")
        // The bridge puts only the cause of the SDK's NoQuateNexFound (none) into its text.
        assertEquals("login failed null",
            call { module.onShowQuateNex(map("identifier" to "no-such-board"), it) }.error)
    }

    @Test
    fun pushedMissionUpdateReachesTheBoardsJs() {
        showBoard("member-10")
        assertTrue(until { server.socketMessages().any { "member-10" in it } })
        // Only u1 from this update is checked below, in the script the page evaluates.
        server.pushMissionUpdate(SOLSocketMissionUpdateMessage("m1", "PROGRESS", "ACTIVE", "u1", null, null, "GTE", 3.0, 5.0))
        webViews().single().right = 300 // Robolectric lays out no width
        val page = shadowOf(webViews().single())
        // lastEvaluatedJavascript holds only the latest script, so the wait is for the dispatch to
        // be the most recent one.
        assertTrue(until { page.lastEvaluatedJavascript?.startsWith("dispatchGarladorUpdateMissionEvent(") == true })
        assertTrue("\"u1\"" in page.lastEvaluatedJavascript)
    }

    @Test
    fun socketAuthFollowsLoginAndADroppedSocketReconnects() {
        login("member-11")
        // A lambda, so each poll recounts the connect messages that name this member.
        val auths = { server.socketMessages().count { "\"connect\"" in it && "member-11" in it } }
        assertTrue(until { auths() == 1 })
        // After the drop the SDK must connect and authenticate again, which takes the count from 1
        // to 2.
        server.dropSockets()
        assertTrue(until { auths() == 2 })
    }
}
