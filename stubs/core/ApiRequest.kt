// Stand-in for the Facebook SDK's GraphRequest (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Holds what it was made with.
package core

import org.json.JSONObject

class ApiRequest(val graphPath: String, val parameters: JSONObject?, val callback: Any?)
