// Stand-in for v.c_2: an obfuscated CameraX camera coordinator; CameraX is not on Maven Central, so its internals stand in here
package v

class c_2
