// Stand-in for the Facebook SDK's auto-log setting (renamed by the decompiler; the Facebook SDK is a stand-in as a whole).
package sdk

object FeatureGate {
    @JvmField
    var autoLogEnabled = false

    @JvmStatic
    fun isAutoLogEnabled(): Boolean = autoLogEnabled
}
