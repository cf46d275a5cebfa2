// Stand-in for GMS DynamiteModule.VersionPolicy (renamed by the decompiler); GMS is a stand-in as a whole.
package modules

import android.content.Context
import versioning.SelectionResult

interface VersionPolicy {
    fun selectModule(context: Context, moduleId: String, versions: VersionSource): SelectionResult
}
