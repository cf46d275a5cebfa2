// Stand-in for the Facebook SDK's report-upload callback (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Holds what it was made with.
package reports

class ReportCallback(val kind: Int, val data: Any?)
