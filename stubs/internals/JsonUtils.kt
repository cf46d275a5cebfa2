// Stand-in for the Facebook SDK's Utility.optString (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole.
package internals

import org.json.JSONObject

object JsonUtils {
    @JvmStatic
    fun readString(key: String, json: JSONObject): String? = if (json.has(key)) json.optString(key) else null
}
