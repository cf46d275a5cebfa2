/*
 * Shows a promotion by posting an ActionRunnable, built from this presenter, the activity, the
 * message and the callback, to the main thread's handler.
 */
package app.quatenex

import android.app.Activity
import app.camera.ActionRunnable
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage

class OverlayPresenter(
    val handler: MainThreadHandler,
    val displayPresenter: PromotionDisplayPresenter
) : PromotionLauncher {

    override fun show(activity: Activity, message: PromotionMessage, action: PromotionCallback) {
        handler.mainHandler.post(ActionRunnable(this, activity, message, action, 3))
    }
}
