// Stand-in for an image-loading result (an npm-only React Native library, renamed by the decompiler): a loaded drawable.
package imageloading

import android.graphics.drawable.Drawable

data class DrawableLoaded(val drawable: Drawable)
