// Stand-in for the Facebook SDK's GraphRequest.newPostRequest (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole.
package requests

import core.ApiRequest
import org.json.JSONObject

object RequestFactory {
    @JvmStatic
    fun newPostRequest(accessToken: Any?, graphPath: String, parameters: JSONObject?, callback: Any?): ApiRequest =
        ApiRequest(graphPath, parameters, callback)
}
