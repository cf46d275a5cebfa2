/*
 * Resolves a single-permission request's promise with one status string, taken from the first
 * grant code or, when that is not a grant, from the activity's rationale check.
 */
package app.permissions

import android.content.pm.PackageManager
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.permissions.PermissionsModule

class SinglePermissionCallback(
    private val promise: Promise,
    private val permissionsModule: PermissionsModule,
    private val permission: String,
) : Callback {
    override fun invoke(vararg args: Any?) {
        val grantResults = args[0] as IntArray
        // An empty grant array counts as not granted instead of throwing, and only index 0 is
        // read.
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            promise.resolve(permissionsModule.GRANTED)
        } else {
            // We have an extra check here so that we differentiate between NEVER_ASK_AGAIN and DENIED
            val activity = args[1] as PermissionAwareActivity
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                promise.resolve(permissionsModule.DENIED)
            } else {
                promise.resolve(permissionsModule.NEVER_ASK_AGAIN)
            }
        }
    }
}
