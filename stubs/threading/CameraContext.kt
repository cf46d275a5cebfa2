// Stand-in: camera2-pipe's CameraContext (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package threading

import android.content.Context

class CameraContext(@JvmField val appContext: Context)
