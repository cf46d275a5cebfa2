/*
 * Recognises push-notification intents in two payload formats and extracts content, promotion,
 * subscriber and message identifiers from them into AnalyticsData; `variant` 0 selects the
 * extras-based format and every other value selects the JSON "custom" format. The four
 * DeepLinkHandler overrides share the same action and extra checks and funnel into the companion's
 * parseIntentExtras or parseCustomPayload. The companion also holds stateless helpers for reading
 * an XML configuration named in manifest meta-data, detecting the host bridge by class lookup,
 * rendering Bundles as indented JSON-like text, configuring animators, hiding the keyboard and
 * testing foreground state. Its two mutable nullable fields are shared process-wide.
 */
package app.quatenex

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager

import camera.internal.ConcurrentUtils

import com.garlador.sdk.internal._03_services.network_websocket.WebSocketManager
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository
import com.garlador.sdk.internal.utility.SOLInternalUtility

import java.io.IOException
import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * `variant` is fixed at construction, so one instance always reads a single payload format.
 */
class PushPayloadHandler(@JvmField val variant: Int) : DeepLinkHandler {

    override fun matchesIntent(intent: Intent): Boolean {
        return when (variant) {
            0 -> {
                // `&&` binds tighter than `||`, so this is (RECEIVE with "gcm.notification.e") or
                // (MAIN with "gcm.n.analytics_data").
                intent.action == "com.google.android.c2dm.intent.RECEIVE" &&
                    intent.hasExtra("gcm.notification.e") ||
                    intent.action == Intent.ACTION_MAIN && intent.hasExtra("gcm.n.analytics_data")
            }
            else -> {
                // The second alternative needs a null action, so a RECEIVE intent with only
                // "onesignalData" does not match.
                intent.action == "com.google.android.c2dm.intent.RECEIVE" &&
                    intent.hasExtra("custom") ||
                    intent.action == null && intent.hasExtra("onesignalData")
            }
        }
    }

    override fun resolveLink(intent: Intent): AnalyticsData? {
        if (variant == 0) {
            // For variant 0 both branches read the same flat extras; only the action and marker
            // extra differ.
            return if (intent.action == Intent.ACTION_MAIN && intent.hasExtra("gcm.n.analytics_data")) {
                parseIntentExtras(intent)
            } else if (intent.action == "com.google.android.c2dm.intent.RECEIVE" && intent.hasExtra("gcm.notification.e")) {
                parseIntentExtras(intent)
            } else {
                null
            }
        }
        // For other variants "onesignalData" is tried before "custom" and the action is not
        // checked, so an intent carrying both extras never reaches parseCustomPayload.
        if (intent.hasExtra("onesignalData")) {
            val raw =
                intent.getStringExtra("onesignalData") ?: return null
            // Each unwrapping step returns null on malformed JSON or a missing key instead of
            // throwing, because getString and getJSONObject throw JSONException.
            val root = runCatching { JSONObject(raw) }.getOrNull() ?: return null
            val customRaw = runCatching { root.getString("custom") }.getOrNull() ?: return null
            val customObj = runCatching { JSONObject(customRaw) }.getOrNull() ?: return null
            val payload = runCatching { customObj.getJSONObject("a") }.getOrNull() ?: return null
            // The three ids are required and throw when absent, turning the whole result into
            // null; only the message id falls back to "".
            return runCatching {
                AnalyticsData(
                    contentId = payload.getString("content_id"),
                    promotionId = payload.getString("promotion_id"),
                    subscriberId = payload.getString("subscriberId"),
                    messageId = payload.optString("garladorMessageUUID", ""),
                )
            }.getOrNull()
        } else if (intent.hasExtra("custom")) {
            return parseCustomPayload(intent)
        }
        return null
    }

    /**
     * Returns true only for a RECEIVE push of the selected format while the app is foreground and
     * unlocked, as judged by isAppInForeground.
     */
    override fun handle(context: Context, intent: Intent): Boolean {
        return when (variant) {
            0 -> {
                intent.action == "com.google.android.c2dm.intent.RECEIVE" &&
                    intent.hasExtra("gcm.notification.e") && isAppInForeground(context)
            }
            else -> {
                intent.action == "com.google.android.c2dm.intent.RECEIVE" &&
                    intent.hasExtra("custom") && isAppInForeground(context)
            }
        }
    }

    /**
     * Unlike resolveLink, variant 0 accepts only the RECEIVE form, and other variants accept any
     * action carrying "custom" but ignore "onesignalData".
     */
    override fun parse(intent: Intent): AnalyticsData? {
        return when (variant) {
            0 -> {
                if (intent.action == "com.google.android.c2dm.intent.RECEIVE" &&
                    intent.hasExtra("gcm.notification.e")
                ) {
                    parseIntentExtras(intent)
                } else {
                    null
                }
            }
            else -> {
                if (intent.hasExtra("custom")) parseCustomPayload(intent) else null
            }
        }
    }

    companion object {
        @JvmStatic
        fun mixKey(seed: Int, key: String): Int = ConcurrentUtils.combineHash(seed, 31, key)

        @JvmField
        var webSocketManager: WebSocketManager? = null

        @JvmField
        var repository: SharedPreferencesRepository? = null

        @JvmField
        val fcmParser = TransitionAnimator()

        @JvmField
        val oneSignalParser = RepositoryProvider

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        internal fun loadConfig(context: Context): Configuration2? {
            val appCtx = context.applicationContext
            // Any lookup failure, including a missing package, is treated like absent meta-data.
            val metaData = try {
                val flags = PackageManager.GET_META_DATA
                val appInfo = appCtx.packageManager.getApplicationInfo(appCtx.packageName, flags)
                appInfo.metaData
            } catch (e: Exception) {
                null
            }
            // Null when the package lookup failed, the manifest has no meta-data bundle, or the
            // bundle has no config entry (getInt then yields 0, never a valid resource id).
            val xmlId = metaData?.getInt("garlador_config")?.takeIf { it != 0 } ?: return null
            val resources = context.applicationContext.resources
            // `use` closes the XmlResourceParser even when parseConfig throws; parse errors still
            // propagate to the caller.
            return resources.getXml(xmlId).use { parser -> parseConfig(parser) }
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        internal fun parseConfig(parser: XmlResourceParser): Configuration2 {
            // Stays empty when no "mission-board" element exists; if several exist, the last one
            // replaces the earlier ones.
            var config = QuateNexConfiguration(emptyList(), emptyList())
            var event = parser.next()
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "mission-board") {
                    val ids = mutableListOf<String>()
                    val names = mutableListOf<String>()
                    var current = parser.next()
                    var target: MutableList<String>? = null
                    // Reads until the matching closing "mission-board" tag; "item" tags neither
                    // set nor clear `target`, so item text lands in whichever list is open.
                    while (!(current == XmlPullParser.END_TAG && parser.name == "mission-board")) {
                        when (current) {
                            // Example:
                            // <identifiers><item>a</item><item>b</item></identifiers><names><item>x</item></names>
                            // yields ids [a, b] and names [x].
                            XmlPullParser.START_TAG -> when (parser.name) {
                                "identifiers" -> target = ids
                                "names" -> target = names
                                "item" -> Unit
                            }
                            XmlPullParser.TEXT -> {
                                // Blank text between tags is skipped
                                val text = parser.text.trim().takeIf { it.isNotEmpty() }
                                if (text != null) {
                                    // Text outside "identifiers" or "names" is dropped because
                                    // `target` is null there.
                                    target?.add(text)
                                }
                            }
                            XmlPullParser.END_TAG -> {
                                // Closing either list stops collection, so text between the lists
                                // is ignored.
                                when (parser.name) {
                                    "identifiers", "names" -> target = null
                                }
                            }
                        }
                        current = parser.next()
                    }
                    config = QuateNexConfiguration(identifiers = ids, names = names)
                }
                event = parser.next()
            }
            return Configuration2(config)
        }

        @JvmStatic
        fun detectPlatform(): String =
            try {
                // Checks run in this order and the first class found wins, so an app bundling
                // several bridges reports "Capacitor" before "ReactNative" before "Flutter".
                Class.forName("com.garlador.plugins.ionic.GarladorBridgePlugin"); "Capacitor"
            } catch (e: ClassNotFoundException) {
                try {
                    Class.forName("com.garlador.bridge.GarladorBridgeLibraryModule"); "ReactNative"
                } catch (e: ClassNotFoundException) {
                    try {
                        Class.forName("com.garlador.bridge.garlador.GarladorPlugin"); "Flutter"
                    } catch (e: ClassNotFoundException) {
                        "AndroidNative"
                    }
                }
            }

        @JvmStatic
        fun bundleToJson(indentLevel: Int, bundle: Bundle): String {
            // Nesting is two spaces per level; the closing brace uses this level and entries use
            // the next.
            val indent: String = "  ".repeat(indentLevel)
            val nextIndentLevel: Int = indentLevel + 1
            val nextIndent: String = "  ".repeat(nextIndentLevel)

            if (bundle.isEmpty) {
                return "{}"
            }

            val builder = StringBuilder()
            builder.appendLine("{")
            val keys: List<String> = bundle.keySet().toList()

            keys.forEachIndexed { i: Int, key: String ->

                val value: Any? =
                    try {
                        // A value whose read throws is rendered as an error string instead of
                        // aborting the dump.
                        bundle.get(key)
                    } catch (e: Exception) {
                        "Error: ${e.message}"
                    }

                builder.append("${nextIndent}\"$key\": ")
                // Nested values are rendered one level deeper. Example: level 0 with key "a"
                // holding 1 gives "{", then "  \"a\": 1", then "}".
                builder.append(value.toJsonRepresentation(nextIndentLevel))

                // Commas go after every entry except the last.
                if (i < keys.size - 1) {
                    builder.append(",")
                }
                builder.appendLine()
            }

            builder.append("$indent}")
            return builder.toString()
        }

        @JvmStatic
        fun Any?.toJsonRepresentation(indentLevel: Int): String =
            when (this) {
                null -> "null"
                is String ->
                    "\"${this.replace("\"", "\\\"").replace("\n", "\\n")}\""
                is Int, is Long, is Float, is Double -> this.toString()
                is Boolean -> this.toString()
                is Bundle -> bundleToJson(indentLevel, this)
                is IntArray -> this.toTypedArray().arrayToJson(indentLevel)
                is LongArray -> this.toTypedArray().arrayToJson(indentLevel)
                is FloatArray -> this.toTypedArray().arrayToJson(indentLevel)
                is DoubleArray -> this.toTypedArray().arrayToJson(indentLevel)
                is BooleanArray -> this.toTypedArray().arrayToJson(indentLevel)
                is Array<*> -> this.arrayToJson(indentLevel)
                is ArrayList<*> -> this.toTypedArray().arrayToJson(indentLevel)
                is List<*> -> this.toTypedArray().arrayToJson(indentLevel)
                is Parcelable -> {
                    // Serialize Parcelable objects by their type and value
                    try {
                        val indent = "  ".repeat(indentLevel + 1)
                        "{\n${indent}\"_type\": \"${this.javaClass.simpleName}\",\n${indent}\"_value\": \"$this\"\n${"  ".repeat(indentLevel)}}"
                    } catch (e: Exception) {
                        "\"Parcelable(${this.javaClass.simpleName})\""
                    }
                }
                is Serializable -> {
                    // Handle regular Serializable objects
                    try {
                        val indent = "  ".repeat(indentLevel + 1)
                        "{\n${indent}\"_type\": \"${this.javaClass.simpleName}\",\n${indent}\"_value\": \"$this\"\n${"  ".repeat(indentLevel)}}"
                    } catch (e: Exception) {
                        "\"Serializable(${this.javaClass.simpleName})\""
                    }
                }
                else -> "\"${this.javaClass.simpleName}: $this\""
            }

        @JvmStatic
        fun Array<*>.arrayToJson(indentLevel: Int): String {
            // An empty array stays on one line; others put each element on its own line, one level
            // deeper than the brackets.
            if (isEmpty()) return "[]"

            val indent: String = "  ".repeat(indentLevel)
            val nextIndentLevel: Int = indentLevel + 1
            val nextIndent: String = "  ".repeat(nextIndentLevel)

            val builder = StringBuilder()
            builder.appendLine("[")

            forEachIndexed { i, element ->
                builder.append("${nextIndent}")
                // Elements recurse through toJsonRepresentation, so nested bundles and arrays
                // indent further.
                builder.append(element.toJsonRepresentation(nextIndentLevel))
                if (i < size - 1) {
                    builder.append(",")
                }
                builder.appendLine()
            }

            builder.append("$indent]")
            return builder.toString()
        }

        @JvmStatic
        fun parseJsonToMap(jsonString: String): LinkedHashMap<String, Any?> =
            try {
                val json = JSONObject(jsonString)
                val map = LinkedHashMap<String, Any?>()

                // Only the top level is converted: nested objects and arrays stay as JSONObject
                // and JSONArray, and a JSON null is kept as JSONObject.NULL.
                json.keys().asSequence().forEach { key -> map[key] = json.get(key) }

                map
            } catch (e: JSONException) {
                // Invalid JSON gives an empty map instead of an exception.
                linkedMapOf()
            }

        @JvmStatic
        fun logAnimation(animator: Animator, source: Class<*>, logMessage: String) {
            // Logs under the caller class's simple name; the animator argument is not read.
            SolLogger.logDebug(source.simpleName, "$logMessage")
        }

        @JvmStatic
        fun configureAnimator(animator: ObjectAnimator, duration: Long, delay: Long) {
            // Only sets timing and easing; starting the animator is left to the caller.
            animator.apply {
                this.duration = duration
                this.startDelay = delay
                interpolator = AccelerateDecelerateInterpolator()
            }
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val imm: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus
            // With no focused view there is no window token to pass, so nothing is hidden.
            if (view != null) {
                imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
            }
        }

        @JvmStatic
        fun isAppInForeground(context: Context): Boolean {
            (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).also { keyguard ->
                if (keyguard.isKeyguardLocked)
                    return false
            }
            val pid = Process.myPid()
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A null process list or no foreground entry for this pid gives false.
            am.runningAppProcesses?.forEach { p ->
                if (p.pid == pid && p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                    return true
            }
            return false
        }

        @JvmStatic
        fun getBridgeVersion(): String {
            // Maps the name from detectPlatform to that bridge's version class; "AndroidNative"
            // maps to "".
            val cls =
                when (detectPlatform()) {
                    "ReactNative" -> "com.garlador.bridge.GarladorReactVersion"
                    "Capacitor" -> "com.garlador.plugins.ionic.GarladorCapacitorVersion"
                    "Flutter" -> "com.garlador.bridge.garlador.GarladorFlutterVersion"
                    else -> ""
                }
            // A null result from the lookup is returned as "".
            return SOLInternalUtility.bridgeVersionForClass(cls).orEmpty()
        }

        @JvmStatic
        fun parseIntentExtras(intent: Intent): AnalyticsData? {
            val contentId = intent.getStringExtra("contentId")
            val promotionId = intent.getStringExtra("promotionId")
            val subscriberId = intent.getStringExtra("subscriberId")
            val traceId = intent.getStringExtra("garladorMessageUUID") ?: ""
            // Empty strings count as missing, so all three ids must be non-empty; the message id
            // defaults to "".
            return if (contentId.isNullOrEmpty() || promotionId.isNullOrEmpty() || subscriberId.isNullOrEmpty()) {
                null
            } else {
                AnalyticsData(contentId, promotionId, subscriberId, traceId)
            }
        }

        @JvmStatic
        fun parseCustomPayload(intent: Intent): AnalyticsData? {
            // Same unwrapping as the "onesignalData" path in resolveLink, but starting from the
            // "custom" extra directly: "custom" holds a JSON string whose "a" object carries the
            // ids.
            val customRaw = intent.getStringExtra("custom") ?: return null
            val customObj = runCatching { JSONObject(customRaw) }.getOrNull() ?: return null
            val payload = runCatching { customObj.getJSONObject("a") }.getOrNull() ?: return null
            return runCatching {
                AnalyticsData(
                    contentId = payload.getString("content_id"),
                    promotionId = payload.getString("promotion_id"),
                    subscriberId = payload.getString("subscriberId"),
                    messageId = payload.optString("garladorMessageUUID", ""),
                )
            }.getOrNull()
        }
    }
}
