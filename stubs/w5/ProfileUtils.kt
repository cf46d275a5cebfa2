// Stand-in for the Facebook SDK's JSON helper (obfuscated); the Facebook SDK is a stand-in as a whole.
// Delegates to org.json.
package w5

import org.json.JSONObject

object ProfileUtils {
    /** The string under [key], or null when the key is absent or null. */
    @JvmStatic
    fun optStringOrNull(key: String, jsonObject: JSONObject): String? =
        if (jsonObject.isNull(key)) null else jsonObject.optString(key)
}
