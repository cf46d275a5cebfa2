// Stand-in for appsettings.SettingsManager: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (the Facebook SDK's app settings)
package appsettings

object SettingsManager {
    val settings = HashMap<String, AppSettings>()

    @JvmStatic
    fun query(appId: String, forceRequest: Boolean): AppSettings? = settings[appId]
}
