// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (an output stream's configuration)
package app.camerainfo

class StreamConfig(@JvmField val streamUseCase: UseCase) {
    class UseCase(@JvmField val value: Long)
}
