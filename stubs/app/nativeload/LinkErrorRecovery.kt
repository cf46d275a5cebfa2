// Stand-in for SoLoader's RecoveryStrategy (renamed by the decompiler); SoLoader is a stand-in as a whole.
package app.nativeload

import com.facebook.soloader.t_2

interface LinkErrorRecovery {
    fun recoverFromLinkError(error: UnsatisfiedLinkError, softLibraries: Array<t_2>): Boolean
}
