// Stand-in for the Facebook SDK's ANR handler (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Counts the sends of existing reports.
package anr

import java.util.concurrent.atomic.AtomicBoolean

object AnrHandler {
    @JvmField
    val started = AtomicBoolean(false)

    @JvmField
    var existingReportSends = 0

    @JvmStatic
    fun sendExistingReports() {
        existingReportSends++
    }
}
