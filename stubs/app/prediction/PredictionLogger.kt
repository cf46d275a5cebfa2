// Stand-in for app.prediction.PredictionLogger: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (the Facebook SDK's app-event prediction)
package app.prediction

import android.util.Log

object PredictionLogger {
    @JvmStatic
    fun log(pathId: String, event: String) {
        Log.d("PredictionLogger", "$pathId: $event")
    }
}
