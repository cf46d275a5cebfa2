// Stand-in: Material TextInputLayout; Material is a stand-in as a whole (the code reads obfuscated members such as .e)
package com.google.android.material.textfield

class TextInputLayout(context: android.content.Context) : android.widget.LinearLayout(context) {
    /** The end-layout container. */
    @JvmField val e = android.widget.FrameLayout(context)
}
