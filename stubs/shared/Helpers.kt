// Stand-in for shared.Helpers: a renamed helper object of bundled libraries (a CameraX direct executor; the Sentry React Native screenshot helpers); only the members called
package shared

import android.app.Activity
import android.graphics.Bitmap
import io.sentry.ILogger
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executor

object Helpers {
    @JvmStatic
    fun directExecutor(): Executor = Executor { it.run() }

    fun takeScreenshot(activity: Activity, mainThreadChecker: Any, logger: ILogger?, buildInfo: Any?): Bitmap? {
        val view = activity.window?.decorView ?: return null
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        return bitmap
    }

    fun compressBitmap(bitmap: Bitmap?, logger: ILogger?): ByteArray? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }
}
