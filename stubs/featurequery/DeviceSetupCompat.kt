// Stand-in: CameraX feature-combination-query's CameraDeviceSetupCompat (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members).
// Open with a public Context constructor, as the Play Services implementation named in a manifest must be.
package featurequery

import android.content.Context

open class DeviceSetupCompat(@JvmField val context: Context)
