// Stand-in for app.config.CameraParams: CameraX session parameters (CameraX is not on Maven Central), renamed by the decompiler
package app.config

class CameraParams
