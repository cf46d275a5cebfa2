// Stand-in for app.context.AppContextHolder: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.context

import android.content.Context

object AppContextHolder {
    var context: Context? = null

    @JvmStatic
    fun context(): Context = checkNotNull(context)
}
