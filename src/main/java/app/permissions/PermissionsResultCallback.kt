/*
 * Turns the grant codes of a multi-permission request into one map of per-permission statuses,
 * then resolves the stored promise once with that map. Each status is written into the results map
 * passed in at construction.
 */
package app.permissions

import android.content.pm.PackageManager
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.permissions.PermissionsModule

class PermissionsResultCallback(
    private val permissions: ArrayList<String>,
    private val results: WritableNativeMap,
    private val permissionsModule: PermissionsModule,
    private val promise: Promise,
) : Callback {
    override fun invoke(vararg args: Any?) {
        // Expects args[0] to hold grant codes in the same order as permissions and args[1] to be
        // the activity; other types fail the cast.
        val grantResults = args[0] as IntArray
        val activity = args[1] as PermissionAwareActivity
        for (i in permissions.indices) {
            val permission = permissions[i]
            // Size guard: a permission without a matching code (three permissions but two codes)
            // is treated as not granted.
            if (grantResults.size > i && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                results.putString(permission, permissionsModule.GRANTED)
            } else {
                // We have an extra check here so that we differentiate between NEVER_ASK_AGAIN and DENIED
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    results.putString(permission, permissionsModule.DENIED)
                } else {
                    results.putString(permission, permissionsModule.NEVER_ASK_AGAIN)
                }
            }
        }
        promise.resolve(results)
    }
}
