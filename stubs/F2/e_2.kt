// Stand-in for F2.e_2: obfuscated CameraX interop callbacks; CameraX is not on Maven Central, so its internals stand in here
package F2

class e_2
