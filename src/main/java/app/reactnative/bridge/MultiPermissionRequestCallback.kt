/*
 * Turns the grant results of a multi-permission request into a status for each permission and
 * resolves the promise with that map.
 */
package app.reactnative.bridge

import android.content.pm.PackageManager
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.PermissionAwareActivity

class MultiPermissionRequestCallback internal constructor(
  val permissions: ArrayList<String>,
  val promise: Promise,
  val results: WritableNativeMap) : Callback {
  override fun invoke(vararg args: Any?) {
    // args must hold the grant IntArray first and then the activity. Any other shape throws before
    // the promise is settled.
    val grantResults = args[0] as IntArray
    val activity = args[1] as PermissionAwareActivity
    for (index in permissions.withIndex()) {
      val permissionResult =
        when (grantResults.getOrNull(index.index)) {
          PackageManager.PERMISSION_GRANTED -> "granted"
          else -> {
            if (activity.shouldShowRequestPermissionRationale(index.value)) {
              // Permission was denied, can continue asking
              "denied"
            } else {
              // Permission denied, should go to settings to change it
              "blocked"
            }
          }
        }
      // Entries go into the map passed in, so a repeated permission keeps its last result.
      results.putString(index.value, permissionResult)
    }
    promise.resolve(results)
  }
}
