// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package camera.internal

/** MutableTagBundle: tags by key. */
class MutableTags {
    val tags = HashMap<String, Any?>()
}
