// Stand-in for D.w_2: obfuscated camera-pipe threads of CameraX; CameraX is not on Maven Central, so its internals stand in here
package D

import java.util.concurrent.Executor

class w_2(@JvmField val executor: Executor, @JvmField val flags: Int)
