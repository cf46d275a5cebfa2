// Stand-in for handlers.HandlerScheduler: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package handlers

import android.os.Handler

class HandlerScheduler(val handler: Handler)
