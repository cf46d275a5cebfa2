// Stand-in for a Firebase context holder (renamed or obfuscated by the decompiler).
package holders

import android.content.Context

class ContextHolder(val context: Context)
