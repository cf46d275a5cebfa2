// Stand-in for camera.config.ConfigPair: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX config pair)
package camera.config

class ConfigPair(val firstConfig: Any?, val secondConfig: Any?)
