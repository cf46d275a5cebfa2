// Stand-in for GMS DynamiteModule.VersionPolicy.IVersions (renamed by the decompiler); GMS is a stand-in as a
// whole.
package modules

import android.content.Context

interface VersionSource {
    fun getLocalVersion(context: Context, moduleId: String): Int

    fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int
}
