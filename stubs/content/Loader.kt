// Stand-in for androidx.loader's Loader under an invented name; androidx.loader is not on the class path.
package content

import java.io.FileDescriptor
import java.io.PrintWriter

open class Loader(val id: Int) {
    open fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?) {
        writer.print(prefix)
        writer.print("mId=")
        writer.println(id)
    }
}
