// Stand-in for Q.f_2: an obfuscated CameraX thread config; CameraX is not on Maven Central, so its internals stand in here
package Q

import java.util.concurrent.Executor

class f_2(@JvmField val a: Executor)
