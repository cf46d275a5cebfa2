// Stand-in for a Sentry Android task runner (renamed by the decompiler); Sentry is a stand-in as a whole.
package runners

import io.sentry.android.core.L_2

interface TaskRunner {
    fun runRunnable(task: L_2)
}
