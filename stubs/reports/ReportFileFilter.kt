// Stand-in for the Facebook SDK's report-file filter (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Accepts the regular files of the report directory.
package reports

import java.io.File
import java.io.FileFilter

class ReportFileFilter(val kind: Int) : FileFilter {
    override fun accept(file: File): Boolean = file.isFile
}
