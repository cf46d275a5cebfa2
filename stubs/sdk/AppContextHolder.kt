// Stand-in: Facebook SDK FacebookSdk context holder under an invented name; the Facebook SDK is a stand-in as a whole
package sdk

object AppContextHolder {
    @JvmField var context: android.content.Context? = null

    /** FacebookSdk's domain and Graph API version, as the app sets them. */
    @JvmField var facebookDomain: String = "facebook.com"
    @JvmField var apiVersion: String? = null

    @JvmStatic
    fun getApiVersion(): String = checkNotNull(apiVersion) { "No Graph API version set" }

    @JvmStatic
    fun getApplicationContext(): android.content.Context = checkNotNull(context) { "The SDK has not been initialized" }
}
