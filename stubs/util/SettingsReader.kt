// Stand-in: Facebook SDK internal under an invented name; the Facebook SDK is a stand-in as a whole (obfuscated members) (Utility.mapToJsonStr); delegates to the served gson
package util

object SettingsReader {
    @JvmStatic
    fun toJson(map: Map<String, String>): String = com.google.gson.Gson().toJson(map)
}
