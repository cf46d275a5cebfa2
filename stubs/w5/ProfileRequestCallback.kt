// Stand-in for the Facebook SDK's Graph "me" request callback (obfuscated); the Facebook SDK is a stand-in as a
// whole.
package w5

import com.facebook.FacebookException
import org.json.JSONObject

interface ProfileRequestCallback {
    fun parseUserProfile(jsonObject: JSONObject?)

    fun onError(exception: FacebookException?)
}
