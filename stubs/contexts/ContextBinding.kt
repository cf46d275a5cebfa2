// Stand-in for contexts.ContextBinding: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package contexts

import android.content.Context

class ContextBinding(val context: Context)
