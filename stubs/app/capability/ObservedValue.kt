// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package app.capability

/** A value an observable hands to its observers (a stream info); the code only passes it on. */
class ObservedValue
