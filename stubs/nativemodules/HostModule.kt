// Stand-in for nativemodules.HostModule: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package nativemodules

import reactnative.HostContext

class HostModule(val context: HostContext)
