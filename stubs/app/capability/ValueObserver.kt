// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package app.capability

/** Observable.Observer: told each new value. */
interface ValueObserver {
    fun onValue(value: ObservedValue)
}
