/*
 * Drives SDK-side helpers through a SolSdkCore built for each test, checking them against a local
 * test backend and recording callbacks. The REST client test compares the heartbeat body the
 * server received with the login answer it returned. The login and emit tests check how failures
 * are wrapped before they reach callbacks. The board tests check which boards reach the delegate
 * and that a fetch failure arrives unchanged. Delivery can be asynchronous, so several tests poll
 * with until before asserting.
 */
package app.camera

import android.content.Context
import app.quatenex.LazyHolder
import app.quatenex.LoginRequest
import app.quatenex.LoginResultHandler
import app.quatenex.MissionTheme
import app.quatenex.MobileApiClient
import app.quatenex.QuateNexSessionStarter
import app.quatenex.SessionCoordinator
import app.quatenex.SolSdkCore
import com.frontendmobile.Backend
import com.garlador.sdk._public.GarladorQuateNexDelegate
import com.garlador.sdk._public.events.metadata.IQuateNexResult
import com.garlador.sdk._public.events.SOLEmitEventResult
import com.garlador.sdk._public.exception.EmitEventFailedException
import com.garlador.sdk._public.exception.LoginFailedException
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository
import com.google.gson.JsonParser
import java.lang.ref.WeakReference
import com.frontendmobile.Sdk.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app.camera merged helpers' SDK kinds, as the SDK core calls them. */
@RunWith(RobolectricTestRunner::class)
class SdkKindsTest {
    /**
     * branch and customFields are null here; the heartbeat body expected below carries branch as
     * an empty string.
     */
    private val login = LoginRequest(
        brand = "kinds", branch = null, customFields = null,
        keyType = "memberId", keyValue = "k1", memberId = "k1", token = "tok",
    )

    /** The core holds its delegate weakly; the test holds it for the test's length. */
    private var delegate: GarladorQuateNexDelegate? = null

    /** A core of its own on the test's application, with [delegate] as its mission-board delegate. */
    private fun core(context: Context = RuntimeEnvironment.getApplication(), delegate: GarladorQuateNexDelegate? = null) =
        SolSdkCore().also {
            // Each call builds a new core object with its own context and delegate reference.
            it.context = context
            // Storing the delegate in the test's field gives it a strong reference; the
            // WeakReference alone would let it be collected before the core calls it.
            this.delegate = delegate
            it.quateNexDelegateRef = WeakReference(delegate)
        }


    @Test
    fun restClientPostsTheAdaptersJsonToTheConfiguredBaseUrl() {
        val server = Backend.server
        // The same selector value is expected to return one cached client, so a second provider
        // object yields the identical instance.
        val client = LazyProvider(11).invoke() as MobileApiClient
        assertSame(client, LazyProvider(11).invoke())

        // The request goes out through the heartbeat adapter; the answer comes back through the login adapter.
        client.sendHeartbeat(login)
        // JSON trees are compared, so key order and whitespace in the sent body do not matter.
        assertEquals(
            JsonParser.parseString("""{"brand":"kinds","branch":"","memberId":"k1","keyType":"memberId","keyValue":"k1"}"""),
            server.requests().last { it.path == "rest/heartbeat" }.body,
        )
        // The login is serialized with the client's own Gson so the body matches what the client
        // would send; !! fails the test on an empty body.
        val answer = client.endpoints.loginAction(MobileApiClient.gson.toJsonTree(login)).execute().body()!!
        // The answer's interval and host must equal the values the test server is configured to
        // return.
        assertEquals(server.heartbeatInterval, answer.heartbeatInterval)
        assertEquals(server.host, answer.wsServerDNS)
    }

    @Test
    fun defaultMissionThemeIsOneSizeForEveryDevice() {
        // Every level of the theme is expected to be non-null, so each !! doubles as an assertion.
        val theme = (LazyHolder.lazyValue.value as MissionTheme).deviceToMissionTheme!!
        // mobile, tablet and desktop must be the same instance, not just equal values.
        assertSame(theme.mobile, theme.tablet)
        assertSame(theme.mobile, theme.desktop)
        val size = theme.mobile!!
        assertEquals(listOf(true, 60), listOf(size.backdrop!!.enabled, size.backdrop!!.value))
        assertEquals(false, size.exitButton!!.enabled)
        assertEquals(listOf(false, 100), listOf(size.isFixedSize, size.size))
    }

    @Test
    fun loginFailureReachesTheCallbackAndAThrowingCallbackGetsItsOwnError() {
        val seen = mutableListOf<Throwable>()
        val core = core()
        val coordinator = core.sessionCoordinatorLazy.value as SessionCoordinator
        val cause = IllegalStateException("denied")
        // The handler gets the core, a callback that records the exception from each Result, and
        // the value 1; reportFailure is expected to wrap the cause in LoginFailedException.
        coordinator.reportFailure(LoginResultHandler(core, { r: Result<*> -> seen += r.exceptionOrNull()!!; Unit }, 1), cause)
        // until waits for the callback, since reportFailure may return before the callback runs.
        assertTrue(until { seen.isNotEmpty() })
        assertTrue(seen[0] is LoginFailedException)
        assertSame(cause, seen[0].cause)

        // A callback that throws on the failure hears of its own throw through the error sink.
        val thrown = IllegalStateException("callback broke")
        val heard = mutableListOf<Throwable>()
        // This callback throws only on its first call, so its second call carries the thrown
        // exception itself, unwrapped.
        coordinator.reportFailure(LoginResultHandler(core, { r: Result<*> ->
            heard += r.exceptionOrNull()!!
            if (heard.size == 1) throw thrown
            Unit
        }, 1), cause)
        assertTrue(until { heard.size == 2 })
        // heard[0] is the wrapped login failure; heard[1] must be the very object the callback
        // threw.
        assertSame(thrown, heard[1])
    }

    @Test
    fun emitResultAndEmitFailureReachTheCallback() {
        val core = core()
        val results = mutableListOf<Result<*>>()
        // The callback records every Result it receives, success or failure, in arrival order.
        val callback = MultiActionCallback(core, 5, { r: Result<*> -> results += r; Unit })

        // A success passes through unchanged: the callback sees the same result type with its id.
        callback.invoke(Result.success(SOLEmitEventResult(42)))
        assertTrue(until { results.size == 1 })
        assertEquals(42L, (results[0].getOrNull() as SOLEmitEventResult).hashedSubscriberId)

        // The error is reported through the core's session starter with the same callback, which
        // must wrap it in EmitEventFailedException and keep the cause.
        val cause = RuntimeException("offline")
        (core.quateNexManagerLazy.value as QuateNexSessionStarter).reportError(callback, cause)
        assertTrue(until { results.size == 2 })
        val error = results[1].exceptionOrNull()!!
        assertTrue(error is EmitEventFailedException)
        assertSame(cause, error.cause)
    }

    @Test
    fun boardFetchKeepsOnlyTheBoardsTheAppsConfigLists() {
        // The app's garlador_config XML lists the identifier board-1 and the name "Board seven".
        Backend.server.addBoard("board-1", "Some board")
        Backend.server.addBoard("kinds-drop", "Other board")
        Backend.server.addBoard("kinds-named", "Board seven")
        // fetched stays null until the delegate's success method runs; the !! below fails the test
        // if it never does.
        var fetched: List<IQuateNexResult>? = null
        val delegate = object : GarladorQuateNexDelegate {
            override fun mobileSDKDidSuccessfullyFetch(missionBoards: List<IQuateNexResult>) { fetched = missionBoards }
        }
        val core = core(delegate = delegate)
        (core.storageLazy.value as SharedPreferencesRepository).put("sol_sign_in_request", login)
        // The login request is stored before the fetch runs. fetched is read right after invoke
        // with no polling, so the report is expected before invoke returns.
        TaskRunner(8, core).invoke()
        // The core holds its delegate weakly: the test keeps it until the fetch has reported.
        java.lang.ref.Reference.reachabilityFence(delegate)
        val ids = fetched!!.map { it.identifier }
        // containsAll allows other boards in the result; only the dropped board is checked to be
        // absent.
        assertTrue(ids.containsAll(listOf("board-1", "kinds-named")))
        assertTrue("kinds-drop" !in ids)
    }

    @Test
    fun boardFetchFailureReachesTheDelegate() {
        var failure: Throwable? = null
        // Only the failure method is overridden, and the cause must reach it as the same object,
        // not wrapped.
        val core = core(delegate = object : GarladorQuateNexDelegate {
            override fun mobileSDKDidFailToFetchMissionBoards(error: Throwable) { failure = error }
        })
        val cause = RuntimeException("no boards")
        // The error goes straight to SwitchingCallback(15, core) without any fetch being run.
        SwitchingCallback(15, core).invoke(cause)
        assertTrue(until { failure != null })
        assertSame(cause, failure)
    }
}
