// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.core

import app.camera2.CameraIdentifier

/** Camera identifiers by camera id; an id seen for the first time gets a fresh identifier. */
object CameraRegistry {
    private val byId = HashMap<String, CameraIdentifier>()

    @JvmStatic
    fun lookup(cameraId: String, physicalIds: List<String>?, compatId: camera.internal.CompatId?): CameraIdentifier =
        synchronized(byId) {
            byId.getOrPut(cameraId) { CameraIdentifier(arrayListOf(cameraId).apply { physicalIds?.let { addAll(it) } }, compatId) }
        }
}
