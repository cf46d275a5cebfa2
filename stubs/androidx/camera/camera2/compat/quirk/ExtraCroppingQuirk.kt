// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package androidx.camera.camera2.compat.quirk

import android.util.Range

class ExtraCroppingQuirk {
    companion object {
        /** Samsung models that crop extra, each with the API range it applies to (null: every level). */
        @JvmField
        val a: Map<String, Range<Int>?> = mapOf(
            "SM-T580" to null,
            "SM-J710MN" to Range(21, 26),
            "SM-A320FL" to null,
            "SM-G570M" to null,
            "SM-G610F" to null,
            "SM-G610M" to Range(21, 26),
        )
    }
}
