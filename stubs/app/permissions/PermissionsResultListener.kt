// Stand-in for React Native's PermissionListener under a renamed name; React Native is a stand-in as a whole.
package app.permissions

interface PermissionsResultListener {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean
}
