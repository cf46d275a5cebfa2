// Stand-in for instances.InstanceResult: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (React Native host instance result)
package instances

import com.facebook.react.bridge.ReactContext

class InstanceResult(val context: ReactContext, val shouldResume: Boolean)
