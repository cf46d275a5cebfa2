package app.quatenex

import android.os.Handler
import android.os.Looper

/**
 * Holds a handler bound to the main looper.
 */
class MainThreadHandler {
    /**
     * Runnables posted here run on the UI thread, whichever thread posts them.
     */
    val mainHandler = Handler(Looper.getMainLooper())
}
