// Stand-in for the Facebook SDK's InstrumentData.Builder.load (under an obfuscated support-library name) (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. s reads a report
// file; it is valid when it holds JSON.
package android.support.v4.media.session

import java.io.File
import org.json.JSONObject

object a_2 {
    class InstrumentData(private val json: JSONObject?) {
        fun isValid(): Boolean = json != null

        override fun toString(): String = json.toString()
    }

    @JvmStatic
    fun s(file: File): InstrumentData = InstrumentData(runCatching { JSONObject(file.readText()) }.getOrNull())
}
