// Stand-in for the Facebook SDK's error-report comparator (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Orders reports newest first.
package crashhandler

import reports.ErrorReport

class ReportComparator(val kind: Int) : Comparator<ErrorReport> {
    override fun compare(a: ErrorReport, b: ErrorReport): Int = compareValues(b.timestamp, a.timestamp)
}
