// Stand-in for transport.scheduling.DefaultScheduler: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (datatransport's DefaultScheduler)
package transport.scheduling

import java.util.logging.Logger

class DefaultScheduler(val backendRegistry: Map<String, Any>, val guard: Any) {
    companion object {
        val LOGGER: Logger = Logger.getLogger("DefaultScheduler")
    }
}
