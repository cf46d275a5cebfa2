// Stand-in for the Facebook SDK's ErrorReportData (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Holds its file name, time and message.
package reports

class ErrorReport {
    var filename: String? = null
    var timestamp: Long? = null
    var message: String? = null
}
