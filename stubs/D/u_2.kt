// Stand-in for D.u_2: the obfuscated camera-pipe config of CameraX; CameraX is not on Maven Central, so its internals stand in here
package D

import android.content.Context

class u_2(@JvmField val context: Context, @JvmField val threads: w_2, @JvmField val interop: t_2, @JvmField val mode: v_2)
