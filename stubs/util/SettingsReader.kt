// Stand-in: Facebook SDK internal under an invented name; the Facebook SDK is a stand-in as a whole (obfuscated members) (Utility.mapToJsonStr); delegates to the served gson
package util

object SettingsReader {
    @JvmStatic
    fun toJson(map: Map<String, String>): String = com.google.gson.Gson().toJson(map)

    /** Utility.buildUri: an https URI on [authority] with the bundle's values as query parameters. */
    @JvmStatic
    fun buildUri(authority: String, path: String, parameters: android.os.Bundle?): android.net.Uri {
        val builder = android.net.Uri.Builder().scheme("https").authority(authority).path(path)
        if (parameters != null) {
            for (key in parameters.keySet()) {
                val value = parameters.get(key)
                if (value is String) builder.appendQueryParameter(key, value)
            }
        }
        return builder.build()
    }
}
