// Stand-in for a Material sheet's scrim holder (renamed by the decompiler); Material is a stand-in as a whole.
package scrim

import android.graphics.drawable.Drawable

class ScrimHolder(@JvmField val scrimDrawable: Drawable) {
    @JvmField
    var scrimProgress = 0f
}
