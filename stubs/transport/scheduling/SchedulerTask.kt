// Stand-in for transport.scheduling.SchedulerTask: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (datatransport)
package transport.scheduling

import transport.runtime.TransportContext

class SchedulerTask(val scheduler: DefaultScheduler, val context: TransportContext, val event: Any?, val kind: Int)
