/*
 * Maps an integer kind to one value: handlers, executors, a Gson instance, key-code tables, a
 * fixed theme, view-manager specs, reflective method lookups, device-brand checks and an alias set
 * parsed from a system property. A caller fixes the kind in the constructor and then calls invoke
 * as a no-argument function, casting the Any? result to the type that kind yields. Most branches
 * build a new object on every call. Kind 11 instead stores the REST client it builds in
 * LoggingHolder.instance, so later calls return that same client. Any kind outside 0..28 reaches
 * the else branch.
 */
package app.camera

import android.graphics.PointF
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.text.StaticLayout
import android.view.KeyEvent
import app.camera2.FocusRegion
import app.components.LazyComponent
import app.gesture.GestureViewManagerSupplier
import app.kalium.KaliumLibrary
import app.quatenex.AnalyticsEventRequest
import app.quatenex.AnonymousSessionRequest
import app.quatenex.ForceNetworkCacheInterceptor
import app.quatenex.HeartbeatEventRequest
import app.quatenex.LoggingHolder
import app.quatenex.LoginRequest
import app.quatenex.LoginRequestAdapter
import app.quatenex.SOLRestResponseLogin
import app.quatenex.MainThreadHandler
import app.quatenex.MissionTheme
import app.quatenex.MobileApiClient
import app.quatenex.RestResponseTransaction
import app.quatenex.ModeTypeAdapter
import app.quatenex.ShadowEffect
import app.quatenex.ConfigHolder
import app.quatenex.DefaultConfigAdapter
import app.quatenex.SolLogger
import app.quatenex.TransactionIdTypeAdapter
import app.quatenex.TransactionRequest
import app.quirks.BackportedFixStatus
import app.registry.LazyRegistry
import com.facebook.react.bridge.ModuleSpec
import com.google.gson.GsonBuilder
import com.garlador.bridge.utility.MainLooperHandler
import com.garlador.sdk._public.GarladorSDK
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects.BackdropEffect
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects.BackgroundEffect
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects.BorderEffect
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects.ExitButtonEffect
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.theme.SOLDeviceToTheme
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.theme.SOLPlatformSize
import com.garlador.sdk.internal._02_features._02_User._04_Networking_Models_Rest.login.SOLRestResponseLoginAdapter
import com.garlador.sdk.internal._02_features._03_Transaction._03_Networking_Models_Rest.SOLRestRequestTransactionAdapter
import com.garlador.sdk.internal._02_features._04_Heartbeat._04_Networking_Models_Rest.HeartbeatRequestAdapter
import com.garlador.sdk.internal._02_features._07_QuateNex._04_Fetch.networking.data.SOLRestRequestMissionBoards
import com.garlador.sdk.internal._03_services.network_restfull.IEndpoints
import java.lang.reflect.Method
import java.util.BitSet
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import react.host.tasks.ViewManagerSupplier
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LazyProvider @JvmOverloads constructor(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") fallback: Any? = null,
) : Function0<Any?> {

    /**
     * The result is untyped, so callers must cast it. Kind 10 yields a boxed Long 2000 and kinds
     * 21 to 24 yield a Boolean.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // A new instance per call, so two invokes of the same kind never share the object
            // returned here.
            0 -> SessionState()
            1 -> MainLooperHandler()
            2 -> MainLooperHandler()
            3 -> GarladorSDK.loadManager()
            // Every call creates a new single-thread executor that the caller owns and must shut
            // down, and kind 12 does the same.
            4 -> Executors.newSingleThreadExecutor()
            // 'T' and 'Z' are quoted literals, so Z is written as a plain letter and no zone
            // offset is read or written.
            5 -> GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .create()

            // Maps Android key codes to KeyboardEvent code names, which keep left and right
            // modifiers apart. DPAD_CENTER shares Enter with KEYCODE_ENTER, so two codes map to
            // one name.
            6 -> mapOf(
                KeyEvent.KEYCODE_A to "KeyA",
                KeyEvent.KEYCODE_B to "KeyB",
                KeyEvent.KEYCODE_C to "KeyC",
                KeyEvent.KEYCODE_D to "KeyD",
                KeyEvent.KEYCODE_E to "KeyE",
                KeyEvent.KEYCODE_F to "KeyF",
                KeyEvent.KEYCODE_G to "KeyG",
                KeyEvent.KEYCODE_H to "KeyH",
                KeyEvent.KEYCODE_I to "KeyI",
                KeyEvent.KEYCODE_J to "KeyJ",
                KeyEvent.KEYCODE_K to "KeyK",
                KeyEvent.KEYCODE_L to "KeyL",
                KeyEvent.KEYCODE_M to "KeyM",
                KeyEvent.KEYCODE_N to "KeyN",
                KeyEvent.KEYCODE_O to "KeyO",
                KeyEvent.KEYCODE_P to "KeyP",
                KeyEvent.KEYCODE_Q to "KeyQ",
                KeyEvent.KEYCODE_R to "KeyR",
                KeyEvent.KEYCODE_S to "KeyS",
                KeyEvent.KEYCODE_T to "KeyT",
                KeyEvent.KEYCODE_U to "KeyU",
                KeyEvent.KEYCODE_V to "KeyV",
                KeyEvent.KEYCODE_W to "KeyW",
                KeyEvent.KEYCODE_X to "KeyX",
                KeyEvent.KEYCODE_Y to "KeyY",
                KeyEvent.KEYCODE_Z to "KeyZ",
                KeyEvent.KEYCODE_0 to "Digit0",
                KeyEvent.KEYCODE_1 to "Digit1",
                KeyEvent.KEYCODE_2 to "Digit2",
                KeyEvent.KEYCODE_3 to "Digit3",
                KeyEvent.KEYCODE_4 to "Digit4",
                KeyEvent.KEYCODE_5 to "Digit5",
                KeyEvent.KEYCODE_6 to "Digit6",
                KeyEvent.KEYCODE_7 to "Digit7",
                KeyEvent.KEYCODE_8 to "Digit8",
                KeyEvent.KEYCODE_9 to "Digit9",
                KeyEvent.KEYCODE_ENTER to "Enter",
                KeyEvent.KEYCODE_SPACE to "Space",
                KeyEvent.KEYCODE_TAB to "Tab",
                KeyEvent.KEYCODE_DEL to "Backspace",
                KeyEvent.KEYCODE_ESCAPE to "Escape",
                KeyEvent.KEYCODE_SHIFT_LEFT to "ShiftLeft",
                KeyEvent.KEYCODE_SHIFT_RIGHT to "ShiftRight",
                KeyEvent.KEYCODE_CTRL_LEFT to "ControlLeft",
                KeyEvent.KEYCODE_CTRL_RIGHT to "ControlRight",
                KeyEvent.KEYCODE_ALT_LEFT to "AltLeft",
                KeyEvent.KEYCODE_ALT_RIGHT to "AltRight",
                KeyEvent.KEYCODE_META_LEFT to "MetaLeft",
                KeyEvent.KEYCODE_META_RIGHT to "MetaRight",
                KeyEvent.KEYCODE_DPAD_UP to "ArrowUp",
                KeyEvent.KEYCODE_DPAD_DOWN to "ArrowDown",
                KeyEvent.KEYCODE_DPAD_LEFT to "ArrowLeft",
                KeyEvent.KEYCODE_DPAD_RIGHT to "ArrowRight",
                KeyEvent.KEYCODE_DPAD_CENTER to "Enter",
            )

            // Maps key codes to KeyboardEvent key values instead. Both sides of a modifier fold to
            // one name and SPACE becomes a single space, so SHIFT_RIGHT gives Shift here but
            // ShiftRight in kind 6. Letters and digits are absent, so looking them up returns
            // null.
            7 -> mapOf(
                KeyEvent.KEYCODE_ENTER to "Enter",
                KeyEvent.KEYCODE_DPAD_CENTER to "Enter",
                KeyEvent.KEYCODE_SPACE to " ",
                KeyEvent.KEYCODE_TAB to "Tab",
                KeyEvent.KEYCODE_DEL to "Backspace",
                KeyEvent.KEYCODE_ESCAPE to "Escape",
                KeyEvent.KEYCODE_SHIFT_LEFT to "Shift",
                KeyEvent.KEYCODE_SHIFT_RIGHT to "Shift",
                KeyEvent.KEYCODE_CTRL_LEFT to "Control",
                KeyEvent.KEYCODE_CTRL_RIGHT to "Control",
                KeyEvent.KEYCODE_ALT_LEFT to "Alt",
                KeyEvent.KEYCODE_ALT_RIGHT to "Alt",
                KeyEvent.KEYCODE_META_LEFT to "Meta",
                KeyEvent.KEYCODE_META_RIGHT to "Meta",
                KeyEvent.KEYCODE_DPAD_UP to "ArrowUp",
                KeyEvent.KEYCODE_DPAD_DOWN to "ArrowDown",
                KeyEvent.KEYCODE_DPAD_LEFT to "ArrowLeft",
                KeyEvent.KEYCODE_DPAD_RIGHT to "ArrowRight"
            )

            8 -> {
                val backdrop = BackdropEffect(true, 60)
                val border = BorderEffect("#000000", 0, 0)
                val exitButton = ExitButtonEffect(false, false, "#e61c37", true, 10)
                val background = BackgroundEffect(true, "#000000", ShadowEffect(true))
                // platformSize holds all four effects, so changing any of them reaches every slot
                // of the theme built below.
                val platformSize = SOLPlatformSize(backdrop, background, exitButton, border, false, 100)
                // The same theme is used for every device type.
                MissionTheme(SOLDeviceToTheme(platformSize, platformSize, platformSize))
            }

            9 -> {
                // Only writes two debug lines and returns Unit; nothing is loaded here.
                SolLogger.logDebug("GarladorPromotionOverlay", "WebView load — Success")
                SolLogger.logDebug("GarladorPromotionOverlay", "WebView load — webControllerDidFinishLoading")
                Unit
            }

            // The L suffix makes this a Long, so a caller casting the result to Int gets a
            // ClassCastException.
            10 -> 2000L
            11 -> {
                // Builds the shared REST client once, with double-checked locking.
                var client = LoggingHolder.instance
                // This unlocked read lets every call after the first build skip the lock.
                if (client == null) {
                    // The lock is the defaultConfig object, so any other code that synchronizes on
                    // it waits for this build.
                    synchronized(LoggingHolder.defaultConfig) {
                        // Re-reading inside the lock stops two threads that both saw null from
                        // building two clients.
                        client = LoggingHolder.instance
                        if (client == null) {
                            // If the base-URL property is unset, checkNotNull throws
                            // IllegalStateException before instance is assigned, so the next call
                            // tries the whole build again.
                            val retrofitBuilder = Retrofit.Builder()
                            // The base URL is the one plain setting; the start and the tests point it at the stand-in server.
                            retrofitBuilder.baseUrl(checkNotNull(System.getProperty("garlador.rest.baseUrl")) { "garlador.rest.baseUrl is not set" })
                            // Connect, read and write each time out after 40 seconds; a slower
                            // call fails with an exception from OkHttp.
                            val httpClientBuilder = OkHttpClient.Builder()
                            val unit = TimeUnit.SECONDS
                            httpClientBuilder.connectTimeout(40L, unit)
                            httpClientBuilder.readTimeout(40L, unit)
                            httpClientBuilder.writeTimeout(40L, unit)
                            // Application interceptors run in the order added, so the logging one
                            // is outermost: it sees each request before
                            // ForceNetworkCacheInterceptor does and each response after it.
                            httpClientBuilder.addInterceptor(LoggingHolder.loggingConfig)
                            httpClientBuilder.addInterceptor(ForceNetworkCacheInterceptor())
                            retrofitBuilder.client(httpClientBuilder.build())
                            val gsonBuilder = GsonBuilder()
                            // Each adapter is registered for the type it reads or writes.
                            gsonBuilder.registerTypeAdapter(LoginRequest::class.java, LoginRequestAdapter())
                            gsonBuilder.registerTypeAdapter(AnonymousSessionRequest::class.java, TransactionIdTypeAdapter())
                            gsonBuilder.registerTypeAdapter(SOLRestResponseLogin::class.java, SOLRestResponseLoginAdapter())
                            gsonBuilder.registerTypeAdapter(TransactionRequest::class.java, SOLRestRequestTransactionAdapter())
                            // ModeTypeAdapter serves three types, built with 1 here, 0 for
                            // RestResponseTransaction and 2 for SOLRestRequestMissionBoards.
                            gsonBuilder.registerTypeAdapter(AnalyticsEventRequest::class.java, ModeTypeAdapter(1))
                            gsonBuilder.registerTypeAdapter(RestResponseTransaction::class.java, ModeTypeAdapter(0))
                            gsonBuilder.registerTypeAdapter(HeartbeatEventRequest::class.java, HeartbeatRequestAdapter())
                            gsonBuilder.registerTypeAdapter(SOLRestRequestMissionBoards::class.java, ModeTypeAdapter(2))
                            gsonBuilder.registerTypeAdapter(ConfigHolder::class.java, DefaultConfigAdapter())
                            // Gson writes maps with object keys as arrays of key-value pairs
                            // instead of calling toString on each key.
                            gsonBuilder.enableComplexMapKeySerialization()
                            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                            // Retrofit turns IEndpoints into a proxy whose calls go through the
                            // OkHttp client and Gson converter configured above.
                            val endpoints = retrofitBuilder.build().create(IEndpoints::class.java)
                            client = MobileApiClient(endpoints)
                            // Stored before the lock is released, so every later kind-11 call
                            // returns this same client.
                            LoggingHolder.instance = client
                        }
                    }
                }
                // Non-null whenever control reaches here, because a failed build throws instead of
                // returning.
                client
            }
            12 -> Executors.newSingleThreadExecutor()
            13 -> MainThreadHandler()
            14 -> Unit
            // A one-entry map from view-manager name to a spec that supplies the manager lazily.
            15 -> mapOf(
                "DebuggingOverlay" to ModuleSpec.viewManagerSpec(ViewManagerSupplier(28)),
            )

            16 -> LazyRegistry()
            // Same shape as kind 15, with three gesture-handler names, each given its own supplier
            // built with 25, 26 or 27.
            17 -> mapOf(
                "RNGestureHandlerRootView" to ModuleSpec.viewManagerSpec(GestureViewManagerSupplier(25)),
                "RNGestureHandlerButton" to ModuleSpec.viewManagerSpec(GestureViewManagerSupplier(26)),
                "RNGestureHandlerDetector" to ModuleSpec.viewManagerSpec(GestureViewManagerSupplier(27)),
            )

            18 -> {
                var method: Method? = null
                try {
                    // Looked up by name so this runs even where the class is absent.
                    // javaObjectType asks for a boxed java.lang.Boolean parameter, not a primitive
                    // boolean.
                    method = Class.forName("com.facebook.react.uimanager.HasChildPressedStateDelay")
                        .getMethod("setHasChildPressedStateDelay", Boolean::class.javaObjectType)
                } catch (ignored: ReflectiveOperationException) {
                }
                // null when the class or method is missing, so callers must check before invoking
                // it.
                method
            }
            19 -> {
                // Every call starts a new HandlerThread and returns a Handler whose messages run
                // on that worker, not on the caller's thread.
                val workerThread = HandlerThread("FrescoAnimationWorker").apply { start() }
                Handler(workerThread.looper)
            }
            20 -> {
                val focalPoint = PointF(0.5f, 0.5f)
                FocusRegion().apply {
                    x = focalPoint.x
                    y = focalPoint.y
                    size = 0.15f
                    tag = null
                }
            }
            21 -> true
            // String.equals is case-sensitive, so a brand reported with a different letter case
            // gives false; kind 23 follows the same rule.
            22 -> android.os.Build.BRAND.equals("robolectric")
            23 -> android.os.Build.BRAND.equals("google")
            24 -> {
                // The result is true only when the brand is google and Build.PRODUCT is exactly one of these four names.
                Build.BRAND.equals("google") &&
                    setOf("frankel", "blazer", "mustang", "rango").contains(Build.PRODUCT)
            }
            25 -> {
                // Reads the backported-fix alias bitset from the system properties.
                val backportedAliasProperty = try {
                    // The class is reached through reflection, and any failure, including a
                    // missing class, yields an empty string.
                    val clazz = Class.forName("android.os.SystemProperties")
                    val getter = clazz.getMethod("get", String::class.java, String::class.java)
                    // For a static method the receiver passed to invoke is ignored. The "" default
                    // comes back when the property is unset.
                    getter.invoke(clazz, "ro.build.backported_fixes.alias_bitset.long_list", "") as String
                } catch (ignored: Exception) {
                    ""
                }
                // Parsing stops at the first value that is not a number.
                val words = buildList {
                    // Example: "5,abc,3" yields [5] because parsing breaks at abc, and a space
                    // after a comma stops it too. An empty property splits into one empty word,
                    // which fails at once and gives an empty array.
                    for (word in backportedAliasProperty.split(',')) {
                        try {
                            add(word.toLong())
                        } catch (ignored: NumberFormatException) {
                            break
                        }
                    }
                }.toLongArray()
                // Word i holds bits 64*i to 64*i+63, lowest bit first, so [5] sets bits 0 and 2.
                val set = BitSet.valueOf(words)
                // size() counts allocated bits, not set bits. It is 0 only when no word is
                // nonzero, which selects the empty-set branch.
                val size = set.size()
                val aliasIds: Set<Int> = if (size != 0) {
                    buildSet(size) {
                        var alias = set.nextSetBit(0)
                        while (alias >= 0) {
                            add(alias)
                            // The Int.MAX_VALUE check ends the loop before alias + 1 overflows to
                            // a negative index, which nextSetBit would reject with an exception.
                            alias = if (alias == Int.MAX_VALUE) -1 else set.nextSetBit(alias + 1)
                        }
                    }
                } else {
                    emptySet()
                }
                // For the [5] example this is {0, 2}.
                aliasIds
            }
            26 -> KaliumLibrary()
            27 -> LazyComponent()
            28 -> BackportedFixStatus()
            else -> {
                // Reached by every kind outside 0..28. It looks up setUseBoundsForWidth with a
                // primitive boolean parameter, unlike the boxed one in kind 18.
                var method: Method? = null
                try {
                    method = StaticLayout.Builder::class.java
                        .getMethod("setUseBoundsForWidth", Boolean::class.javaPrimitiveType)
                } catch (ignored: ReflectiveOperationException) {
                }
                // null when this platform's StaticLayout.Builder has no such method.
                method
            }
        }
    }
}
