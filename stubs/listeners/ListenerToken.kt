// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package listeners

class ListenerToken<T> {
    var value: T? = null

    fun reset() {
        value = null
    }
}
