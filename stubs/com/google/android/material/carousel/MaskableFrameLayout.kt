// Stand-in for Material's MaskableFrameLayout; Material is a stand-in as a whole (obfuscated static i).
package com.google.android.material.carousel

class MaskableFrameLayout {
    companion object {
        @JvmField
        val i = Any()
    }
}
