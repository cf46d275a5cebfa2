// Stand-in for U.g_2: an obfuscated CameraX context helper; CameraX is not on Maven Central, so its internals stand in here
package U

import android.content.Context

object g_2 {
    @JvmStatic
    fun a(context: Context): Context = context.applicationContext ?: context
}
