// Stand-in for hosting.ReactHostCache: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (the app's cached React host holder)
package hosting

import com.facebook.react.runtime.ReactHostImpl

object ReactHostCache {
    var reactHost: ReactHostImpl? = null
}
