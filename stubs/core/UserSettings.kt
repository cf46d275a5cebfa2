// Stand-in for the Facebook SDK's UserSettingsManager (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Holds the auto-log setting, off until set.
package core

object UserSettings {
    @JvmField
    var autoLogEnabled = false

    @JvmStatic
    fun isAutoLogEnabled(): Boolean = autoLogEnabled
}
