// Stand-in for CameraX's ScreenFlashView; CameraX is a stand-in as a whole (see README). A plain view.
package androidx.camera.view

import android.content.Context
import android.view.View

open class ScreenFlashView(context: Context) : View(context)
