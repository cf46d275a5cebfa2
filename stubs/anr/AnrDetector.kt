// Stand-in for the Facebook SDK's ANR detector (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Holds its scheduler and its check.
package anr

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {
    @JvmField
    var scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    var checkTask = Runnable {}
}
