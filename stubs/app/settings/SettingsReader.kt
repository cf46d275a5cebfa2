// Stand-in for app.settings.SettingsReader: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.settings

import android.content.Context

object SettingsReader {
    @JvmStatic
    fun read(context: Context): String = context.packageName
}
