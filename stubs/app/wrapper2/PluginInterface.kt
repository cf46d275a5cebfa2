// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (renamed or obfuscated by the decompiler); Firebase is not on the class path.
package app.wrapper2

import android.content.Context

interface PluginInterface {
    fun extract(context: Context): String
}
