// Stand-in: Facebook SDK FacebookSdk context holder under an invented name; the Facebook SDK is a stand-in as a whole
package sdk

object AppContextHolder {
    @JvmField var context: android.content.Context? = null

    @JvmStatic
    fun getApplicationContext(): android.content.Context = checkNotNull(context) { "The SDK has not been initialized" }
}
