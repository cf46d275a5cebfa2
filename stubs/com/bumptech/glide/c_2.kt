// Stand-in for the Facebook SDK's InstrumentUtility (under an obfuscated Glide name) (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. k is the report directory, x reads a report, B
// records what it would send.
package com.bumptech.glide

import java.io.File
import org.json.JSONArray
import org.json.JSONObject

object c_2 {
    @JvmField
    var reportDir: File? = null

    @JvmField
    val sent = ArrayList<Triple<String, JSONArray, Any?>>()

    @JvmStatic
    fun k(): File? = reportDir

    @JvmStatic
    fun x(name: String): JSONObject? = reportDir?.resolve(name)?.takeIf { it.exists() }?.let { JSONObject(it.readText()) }

    @JvmStatic
    fun B(key: String, reports: JSONArray, callback: Any?) {
        sent.add(Triple(key, reports, callback))
    }
}
