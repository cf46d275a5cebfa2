// Stand-in for z.a_2: the obfuscated CameraX camera-factory component, built from its builder; CameraX is not on Maven Central, so its internals stand in here
package z

class a_2(@JvmField val builder: F.a_2)
