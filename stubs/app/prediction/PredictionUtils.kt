// Stand-in for app.prediction.PredictionUtils: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (the Facebook SDK's app-event prediction)
package app.prediction

import org.json.JSONObject

object PredictionUtils {
    val saved = ArrayList<String>()

    @JvmStatic
    fun denseFeatures(label: String, viewData: JSONObject): FloatArray? = null

    @JvmStatic
    fun textFeatures(buttonText: String, screenName: String, label: String): String = "$buttonText | $screenName, $label"

    @JvmStatic
    fun savePrediction(event: String, buttonText: String, dense: FloatArray) {
        saved.add(event)
    }
}
