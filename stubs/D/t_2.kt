// Stand-in for D.t_2: the obfuscated camera-pipe interop config of CameraX; CameraX is not on Maven Central, so its internals stand in here
package D

import kotlin.time.Duration

class t_2(@JvmField val deviceCallback: A.q_2, @JvmField val sessionCallback: F2.c_2, val timeout: Duration, @JvmField val flags: Int)
