// Stand-in for K.B_2: obfuscated CameraX camera devices; CameraX is not on Maven Central, so its internals stand in here
package K

class B_2
