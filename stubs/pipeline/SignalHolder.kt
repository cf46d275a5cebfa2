// Stand-in for pipeline.SignalHolder: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe)
package pipeline

import kotlinx.coroutines.c_2

class SignalHolder(val signal: c_2)
