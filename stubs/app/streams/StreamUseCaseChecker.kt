// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (stream use-case support check)
package app.streams

class StreamUseCaseChecker(@JvmField val cameraMetadata: Any?)
