// Stand-in for app.executors.PriorityThreadFactory: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a priority thread factory)
package app.executors

import android.os.StrictMode

class PriorityThreadFactory(val priority: Int, val threadPolicy: StrictMode.ThreadPolicy?)
