// Stand-in: camera2-pipe's DevicePolicyManagerWrapper (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package pipecompat

import android.app.admin.DevicePolicyManager

class DevicePolicyChecker(@JvmField val manager: DevicePolicyManager?)
