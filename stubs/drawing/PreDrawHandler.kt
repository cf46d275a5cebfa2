// Stand-in for drawing.PreDrawHandler: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package drawing

import android.view.ViewTreeObserver

fun interface PreDrawHandler : ViewTreeObserver.OnPreDrawListener
