/*
 * Resolves a promise with granted, denied or blocked for one permission, judged from the first
 * grant result and the activity's rationale check.
 */
package app.reactnative.bridge

import android.content.pm.PackageManager
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.modules.core.PermissionAwareActivity

class PermissionRequestCallback internal constructor(
   val promise: Promise,
   val permission: String
): Callback {
   override fun invoke(vararg args: Any?) {
      val grantResults = args[0] as IntArray
      val activity = args[1] as PermissionAwareActivity
      val result =
         when (grantResults.getOrNull(0)) {
            PackageManager.PERMISSION_GRANTED -> "granted"
            else -> {
               if (activity.shouldShowRequestPermissionRationale(permission)) {
                  // Permission was denied, can continue asking
                  "denied"
               } else {
                  // Permission denied, should go to settings to change it
                  "blocked"
               }
            }
         }
      // The promise gets a plain string, unlike the multi-permission callback, which resolves with
      // a map.
      promise.resolve(result)
   }
}
