// Stand-in: a camera2-pipe Dagger callback under an invented name; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members). Holds its kind and component.
package pipesetup

class ComponentCallback(@JvmField val kind: Int, @JvmField val component: Any?)
