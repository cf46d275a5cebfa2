package app.callbacks

import org.json.JSONObject

/**
 * Helpers for socket frame payloads.
 */
object PayloadUtils {
    /** The payload as a JSON object, or null when it is not one. */
    @JvmStatic
    fun parseOrNull(payload: String): JSONObject? =
        try {
            JSONObject(payload)
        } catch (e: Exception) {
            null
        }
}
