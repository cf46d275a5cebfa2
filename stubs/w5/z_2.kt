// Stand-in for the Facebook SDK's FetchedAppSettingsManager (obfuscated); the Facebook SDK is a stand-in as a
// whole. Holds the settings fetched per application id.
package w5

object z_2 {
    @JvmField
    val settings = HashMap<String?, x_2>()

    @JvmStatic
    fun b(applicationId: String?): x_2? = settings[applicationId]
}
