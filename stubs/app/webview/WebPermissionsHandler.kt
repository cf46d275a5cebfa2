// Stand-in for react-native-webview's chrome client (its permission state) under a renamed name:
// npm sources only, and it runs on React Native, itself a stand-in.
package app.webview

import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest

class WebPermissionsHandler {
    val pendingPermissions: MutableList<String> = ArrayList()
    var requestingPermissions = false
    var geolocationCallback: GeolocationPermissions.Callback? = null
    var geolocationOrigin: String? = null
    var grantedResources: MutableList<String>? = null
    var permissionRequest: PermissionRequest? = null

    /** The permissions last asked of the activity. */
    var requested: List<String> = emptyList()

    /** Asks the activity for these permissions. */
    fun requestPermissions(permissions: List<String>) {
        requestingPermissions = true
        requested = ArrayList(permissions)
    }
}
