// Stand-in for the Facebook SDK's Utility (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Holds the data-processing restriction and the batches it validated.
package internals

import core.RequestBatch

object SdkUtility {
    @JvmField
    var dataProcessingRestricted = false

    @JvmStatic
    fun isDataProcessingRestricted(): Boolean = dataProcessingRestricted

    @JvmStatic
    fun validateBatch(batch: RequestBatch) {}
}
