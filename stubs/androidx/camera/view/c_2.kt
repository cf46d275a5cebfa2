// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package androidx.camera.view

/** PreviewView's surface-request callback; a is its PreviewView. */
class c_2(@JvmField val a: PreviewView)
