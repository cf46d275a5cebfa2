// Stand-in for files.FileCopier: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package files

import java.io.InputStream
import java.io.OutputStream

class FileCopier(val copier: (InputStream, OutputStream) -> Number)
